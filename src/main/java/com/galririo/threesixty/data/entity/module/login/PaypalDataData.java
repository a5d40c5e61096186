/*
 * Mutable holder for a PayPal client id, secret, return URL and scope string, plus a selection
 * flag and a method name. Each accessor reads or writes one field with no checks, so null values
 * pass through unchanged.
 */
package com.galririo.threesixty.data.entity.module.login;

public class PaypalDataData {
    private String paypalClientId;
    private String paypalSecret;
    private String returnUrl;
    private String appScopes;

    /**
     * Starts as false until setSelected is called; nothing here keeps it in step with other
     * instances.
     */
    private boolean selected;
    private String methodName;

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalSecret() {
        return paypalSecret;
    }

    public void setPaypalSecret(String paypalSecret) {
        // The given string is stored as is, and getPaypalSecret returns that same reference.
        this.paypalSecret = paypalSecret;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getAppScopes() {
        return appScopes;
    }

    public void setAppScopes(String appScopes) {
        this.appScopes = appScopes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
