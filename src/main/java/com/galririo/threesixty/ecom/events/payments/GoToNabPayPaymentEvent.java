/*
 * Bus event with no constructor arguments, so its transaction parameters and supported card types
 * are null until the sender calls the setters. The getter returns the stored list reference
 * itself.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;

import java.util.List;

public class GoToNabPayPaymentEvent extends BaseBusEvent {
    private NabTransactParametersModel transactParametersModel;
    private List<String> supportCardType;

    public NabTransactParametersModel getTransactParametersModel() {
        return transactParametersModel;
    }

    public void setTransactParametersModel(
            NabTransactParametersModel transactParametersModel) {
        this.transactParametersModel = transactParametersModel;
    }

    public List<String> getSupportCardType() {
        return supportCardType;
    }

    public void setSupportCardType(List<String> supportCardType) {
        this.supportCardType = supportCardType;
    }
}
