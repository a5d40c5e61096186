/*
 * Holds the settings for paying with PayPal: client id and secret, return URL, app scopes, a
 * method name and whether this method is selected. All values are plain fields with getters and
 * setters, and nothing is checked or derived.
 */
package com.galririo.threesixty.domain.model.module.login;

public class PayPalDataBiz {

    private String paypalClientId;
    private String paypalSecret;
    private String returnUrl;
    private String appScopes;

    private String methodName;

    /**
     * A plain boolean, so a new instance starts unselected.
     */
    private boolean selected;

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
