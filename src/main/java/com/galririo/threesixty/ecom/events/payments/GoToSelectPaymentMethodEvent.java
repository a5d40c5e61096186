/*
 * Bus event carrying the candidate payment methods and the current choice. The constructor does
 * not check that the selected method is an element of the list, and either value may be null or
 * later replaced through the setters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.util.List;

public class GoToSelectPaymentMethodEvent extends BaseBusEvent {
    List<PaymentMethodModel> paymentMethodModels;
    PaymentMethodModel selectedPaymentMethod;

    public GoToSelectPaymentMethodEvent(List<PaymentMethodModel> list,
            PaymentMethodModel selected) {
        paymentMethodModels = list;
        selectedPaymentMethod = selected;
    }

    public List<PaymentMethodModel> getPaymentMethodModels() {
        return paymentMethodModels;
    }

    public void setPaymentMethodModels(List<PaymentMethodModel> paymentMethodModels) {
        this.paymentMethodModels = paymentMethodModels;
    }

    public PaymentMethodModel getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public void setSelectedPaymentMethod(PaymentMethodModel selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }
}
