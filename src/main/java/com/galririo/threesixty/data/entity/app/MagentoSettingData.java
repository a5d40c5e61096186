/*
 * Holds store connection settings and feature switches: a base URL, a username, an apiKey string,
 * a numeric checkout type and several boolean options. With no Gson annotations, JSON keys are
 * matched to field names under the default naming policy. Every boolean here starts as false,
 * including the one with an explicit initializer.
 */
package com.galririo.threesixty.data.entity.app;

public class MagentoSettingData {

    private boolean searchOptionEnabled;

    private String baseUrl;

    private String username;

    private String apiKey;

    /**
     * Declared without private, so classes in the same package can read and write it directly as
     * well as through the accessors; it reads 0 when never set.
     */
    int checkoutType;

    private boolean supportAutoLogin;

    private boolean usingMagentoPaymentMethods;

    /**
     * The field name usingBuitInPaymentMethods is also its JSON key under default naming, so
     * payload keys must use that exact spelling.
     */
    private boolean usingBuitInPaymentMethods;

    /**
     * The explicit false matches the default for a boolean field, so leaving the key out has the
     * same effect as sending false.
     */
    private boolean enableOnlineWishlist = false;

    private boolean enableProductApiV2;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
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

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }
}
