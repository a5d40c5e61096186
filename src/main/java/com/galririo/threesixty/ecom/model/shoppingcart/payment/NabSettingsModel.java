/*
 * Holds the settings for one card payment method: the accepted card type names, the flag read
 * through isUnionPayAccepted, an integer transactionType and a method name. The fields are
 * package-visible and default to null, false and 0.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.util.List;

public class NabSettingsModel {
    List<String> supportedCardTypes;

    boolean isUnionPayAccepted;

    int transactionType;

    String methodName;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. It
     * is null until set.
     */
    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public boolean isUnionPayAccepted() {
        return isUnionPayAccepted;
    }

    public void setIsUnionPayAccepted(boolean isUnionPayAccepted) {
        this.isUnionPayAccepted = isUnionPayAccepted;
    }


    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }


}
