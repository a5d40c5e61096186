/*
 * Holds a method name and a merchant id for one payment provider's settings, stored and returned
 * as given, with each field null until its setter runs.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;

public class IcepaySettingsModel implements Serializable {
    private String methodName;
    private String merchantId;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
