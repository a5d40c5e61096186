/*
 * Holds the settings of one payment login method as plain mutable fields: a client id, a secret, a
 * return URL, a scopes string, a selection flag and a method name. Every setter stores its
 * argument as given, with no checks, so null or empty strings pass through and any consistency
 * between fields is left to callers.
 */
package com.galririo.threesixty.ecom.model.module.login;

public class PaypalDataModel {

    private String paypalClientId;

    private String paypalSecret;


    private String returnUrl;

    private String appScopes;

    /**
     * Starts false until setSelected(true) is called.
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
