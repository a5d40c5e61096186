/*
 * Holds a payment method name and a merchant identifier as two mutable strings, with plain getters
 * and setters and no validation; both stay null until set.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class IcepaySettingData implements GalriRioType {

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
