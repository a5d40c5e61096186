/*
 * Holds a merchant id and a method name for one payment provider's settings; both are plain
 * strings stored and returned as given, with no checks.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;

public class AdyenSettingsModel implements Serializable {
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
