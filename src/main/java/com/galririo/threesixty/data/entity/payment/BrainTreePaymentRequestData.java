/*
 * Holds the four string values of a payment request, two keys, an order id and a payment method
 * nonce, as plain fields with accessors and no JSON annotations.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BrainTreePaymentRequestData implements GalriRioType {

    private String appKey;

    private String deviceKey;

    private String orderId;

    /**
     * Stored as given, and nothing here checks it for null or empty.
     */
    private String paymentMethodNonce;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

}
