/*
 * Holds a base URL, username and API key, an integer checkout type, and a list of tracker strings.
 * It also holds flags for auto-login, two sources of payment methods, an online wishlist and
 * version 2 of the product API. No field has an initializer, so the strings and the list are null
 * and the flags false until set.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.util.List;

public class MagentoSettingModel {

    private boolean supportAutoLogin;
    private String username;
    /**
     * Plain int with no constants or checks here; what each value means is decided by the code
     * that reads it.
     */
    private int checkoutType;
    /**
     * Stored and returned exactly as given, with no encoding or masking in this class.
     */
    private String apiKey;
    private String baseUrl;
    /**
     * Independent of usingBuitInPaymentMethods: nothing here stops both flags being true or both
     * false, so readers must handle each combination.
     */
    private boolean usingMagentoPaymentMethods;
    private boolean usingBuitInPaymentMethods;
    private boolean enableOnlineWishlist;
    private boolean enableProductApiV2;
    /**
     * Held by reference and null until set.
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
