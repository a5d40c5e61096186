/*
 * Holds two payment setting strings, a merchant id and a method name, as plain fields with getters
 * and setters; unlike the cart classes it has no JSON annotations.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AdyenSettingsData implements GalriRioType {

    private String merchantId;

    private String methodName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

}
