/*
 * Gson-mapped NAB settings: a flag for UnionPay acceptance, a method name, a list of supported
 * card-type strings and an integer transaction type. Each field is filled from the JSON key named
 * in its annotation.
 */
package com.galririo.threesixty.data.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NabSettingData {
    @SerializedName("unionPayAccepted")
    boolean isUnionPayAccepted;

    @SerializedName("methodName")
    String methodName;

    @SerializedName("supportedCardTypes")
    List<String> supportedCardTypes;

    /**
     * Stays 0 when the key is absent, and this class does not interpret the int code.
     */
    @SerializedName("transactionType")
    int transactionType;

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null
     * when the key is missing.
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
