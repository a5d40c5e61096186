/*
 * Mutable holder for NAB settings: a list of supported card types, an int transaction type, a
 * UnionPay flag and a method name. Their defaults are null, 0, false and null.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class NabSettingBiz {

    List<String> supportedCardTypes;
    int transactionType;
    boolean isUnionPayAccepted;
    String methodName;

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes through either reference are
     * seen by both; null is accepted.
     */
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

    public void setIsUnionPayAccepted(boolean unionPayAccepted) {
        isUnionPayAccepted = unionPayAccepted;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
