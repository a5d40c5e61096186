/*
 * Bundles a payment method with an int checkout type. Both values are set in the constructor and
 * can be replaced through the setters.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

public class MagentoPlaceOrderEvent extends BaseBusEvent {

    /**
     * Package-private fields, so classes in this package can also read and write them directly,
     * bypassing the accessors.
     */
    PaymentMethodModel paymentMethod;
    int checkoutType;

    public MagentoPlaceOrderEvent(PaymentMethodModel paymentMethod, int checkoutType) {
        this.paymentMethod = paymentMethod;
        this.checkoutType = checkoutType;
    }

    public PaymentMethodModel getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

}
