/*
 * Bus event carrying a string data object, the cart model and a checkout option for one checkout
 * hand-off. All three are set by the constructor, but public setters let a receiver replace any of
 * them afterwards.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.melridex.common.JmCommon;

public class GoToMagentoCheckoutEvent extends BaseBusEvent {
    private String dataObject;
    private JmCommon.CheckOut.MagentoCheckout checkoutOption;
    private CartModel cartModel;

    /**
     * Argument order is data, cart, option, which differs from the order of the assignments below;
     * swapping the last two at a call site fails to compile because their types differ.
     */
    public GoToMagentoCheckoutEvent(String dataObject, CartModel cartModel,
            JmCommon.CheckOut.MagentoCheckout checkoutOption) {
        this.dataObject = dataObject;
        this.checkoutOption = checkoutOption;
        this.cartModel = cartModel;
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }

    public JmCommon.CheckOut.MagentoCheckout getCheckoutOption() {
        return checkoutOption;
    }

    public void setCheckoutOption(JmCommon.CheckOut.MagentoCheckout checkoutOption) {
        this.checkoutOption = checkoutOption;
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }
}
