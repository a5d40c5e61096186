/*
 * Holds either a ShippingMethodModel or a CartShippingModel, depending on which constructor built
 * it. The other field stays null, so a receiver must check which getter returns a value.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

public class ShippingMethodSelectedEvent extends BaseBusEvent {

    ShippingMethodModel shippingMethod;

    CartShippingModel cartShippingModel;

    public ShippingMethodSelectedEvent(ShippingMethodModel shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public ShippingMethodSelectedEvent(CartShippingModel cartShippingModel) {
        this.cartShippingModel = cartShippingModel;
    }

    public ShippingMethodModel getShippingMethod() {
        return shippingMethod;
    }

    public CartShippingModel getCartShippingModel() {
        return cartShippingModel;
    }

    /**
     * Only shippingMethod has a setter, so calling it on an event built from a CartShippingModel
     * leaves both fields set.
     */
    public void setShippingMethod(ShippingMethodModel shippingMethod) {
        this.shippingMethod = shippingMethod;
    }
}
