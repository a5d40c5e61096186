/*
 * Holds the Icepay settings for one payment method: a merchant id and a method name, both plain
 * strings stored and returned unchanged.
 */
package com.galririo.threesixty.domain.model.payment;

public class IcepaySettingBiz {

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
