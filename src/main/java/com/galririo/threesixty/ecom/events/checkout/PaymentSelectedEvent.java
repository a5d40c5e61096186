/*
 * Wraps one PaymentMethodModel, set in the constructor and replaceable through the setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

public class PaymentSelectedEvent extends BaseBusEvent {

    /**
     * Package-private, so classes in this package can read it directly.
     */
    PaymentMethodModel paymentMethodModel;

    public PaymentSelectedEvent(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
    }

    public PaymentMethodModel getPaymentMethodModel() {
        return paymentMethodModel;
    }

    public void setPaymentMethodModel(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
    }
}
