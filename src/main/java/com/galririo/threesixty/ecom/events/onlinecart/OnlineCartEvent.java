/*
 * Carries an online-cart result code, passed to the base event, plus a cart item count that stays
 * zero until set through the public field or the setter.
 */
package com.galririo.threesixty.ecom.events.onlinecart;

import com.galririo.threesixty.ecom.events.BaseEvent;

public class OnlineCartEvent extends BaseEvent {
    public static final int GET_ONLINE_CART_SUCCESS = 1;
    public static final int UPDATE_ONLINE_CART_SUCCESS = 2;

    public int cartCount;

    public OnlineCartEvent(int event) {
        super(event);
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
