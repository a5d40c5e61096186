/*
 * Holds connection and feature settings for a Magento back end: base URL, API key, username,
 * checkout type, payment-method switches, two feature flags and a list of tracker strings. Each
 * field has a plain getter and setter that store and return values as given, with no parsing or
 * checks. Every boolean starts false, checkoutType starts 0, and the Strings and the list start
 * null.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class MagentoSettingBiz {

    private boolean supportAutoLogin;
    private String baseUrl;
    /**
     * Kept as a plain String and returned as is by getApiKey.
     */
    private String apiKey;
    /**
     * An int with no constants or range checks here, and it reads 0 until set.
     */
    private int checkoutType;
    private String username;
    /**
     * Two independent flags. Nothing here stops both from being true or both false at once.
     */
    private boolean usingMagentoPaymentMethods;
    private boolean usingBuitInPaymentMethods;
    private boolean enableOnlineWishlist;
    private boolean enableProductApiV2;
    /**
     * The list reference passed to the setter is kept and returned as is.
     */
    private List<String> listTracker;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isSupportAutoLogin() {
        return supportAutoLogin;
    }

    public void setSupportAutoLogin(boolean supportAutoLogin) {
        this.supportAutoLogin = supportAutoLogin;
    }

    public boolean isUsingMagentoPaymentMethods() {
        return usingMagentoPaymentMethods;
    }

    public void setUsingMagentoPaymentMethods(boolean usingMagentoPaymentMethods) {
        this.usingMagentoPaymentMethods = usingMagentoPaymentMethods;
    }

    public boolean isUsingBuitInPaymentMethods() {
        return usingBuitInPaymentMethods;
    }

    public void setUsingBuitInPaymentMethods(boolean usingBuitInPaymentMethods) {
        this.usingBuitInPaymentMethods = usingBuitInPaymentMethods;
    }

    public boolean isEnableOnlineWishlist() {
        return enableOnlineWishlist;
    }

    public void setEnableOnlineWishlist(boolean enableOnlineWishlist) {
        this.enableOnlineWishlist = enableOnlineWishlist;
    }

    public boolean isEnableProductApiV2() {
        return enableProductApiV2;
    }

    public void setEnableProductApiV2(boolean enableProductApiV2) {
        this.enableProductApiV2 = enableProductApiV2;
    }

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(List<String> listTracker) {
        this.listTracker = listTracker;
    }
}
