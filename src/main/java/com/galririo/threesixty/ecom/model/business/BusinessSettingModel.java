/*
 * Gathers one business's settings: the app type, the auth module, switches for account, ordering,
 * guest checkout, quote requests and stock info, a shipping fee, an app level, and Magento and
 * ecommerce settings. The app type can be set either from the enum or from an int code. Four
 * feature checks at the end look inside the supported API list of ecommSettings, so each returns
 * false until that object and its list are set.
 */
package com.galririo.threesixty.ecom.model.business;

import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.JmConstants;

public class BusinessSettingModel {

    private JmConstants.AppType appType;
    private AuthModuleModel authModuleModel;
    private boolean myAccountEnabled;
    private boolean productOrderingEnabled;

    private float shippingFee;
    private boolean allowGuestCheckout;
    private boolean isQuoteRequest;
    /**
     * Starts at 1 rather than 0, so an instance whose level is never set reports level 1.
     */
    private int appLevel = 1;
    /**
     * Starts true, unlike the other booleans here, so isShowStockInfo returns true unless
     * setShowStockInfo(false) is called.
     */
    private boolean showStockInfo = true;
    private MagentoSettingModel magentoSetting;
    private EcommSettingsModel ecommSettings;

    public JmConstants.AppType getAppType() {
        return appType;
    }

    public void setAppType(JmConstants.AppType appType) {
        this.appType = appType;
    }

    /**
     * Maps int codes to the enum: 0 gives GALRIRIO, 1 gives MAGENTO and 3 gives LIGHT_SPEED. Any
     * other code, such as 2, matches no case and leaves appType unchanged, which is still null if
     * it was never set.
     */
    public void setAppType(int appType) {
        switch (appType) {
            case 0:
                setAppType(JmConstants.AppType.GALRIRIO);
                break;
            case 1:
                setAppType(JmConstants.AppType.MAGENTO);
                break;
            case 3:
                setAppType(JmConstants.AppType.LIGHT_SPEED);
                break;
        }
    }

    public AuthModuleModel getAuthModuleModel() {
        return authModuleModel;
    }

    public void setAuthModuleModel(AuthModuleModel authModuleModel) {
        this.authModuleModel = authModuleModel;
    }

    public boolean isMyAccountEnabled() {
        return myAccountEnabled;
    }

    public void setMyAccountEnabled(boolean myAccountEnabled) {
        this.myAccountEnabled = myAccountEnabled;
    }

    public boolean isProductOrderingEnabled() {
        return productOrderingEnabled;
    }

    public void setProductOrderingEnabled(boolean productOrderingEnabled) {
        this.productOrderingEnabled = productOrderingEnabled;
    }

    public float getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(float shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isQuoteRequest() {
        return isQuoteRequest;
    }

    public void setIsQuoteRequest(boolean isQuoteRequest) {
        this.isQuoteRequest = isQuoteRequest;
    }

    public int getAppLevel() {
        return appLevel;
    }

    public void setAppLevel(int appLevel) {
        this.appLevel = appLevel;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    public MagentoSettingModel getMagentoSetting() {
        return magentoSetting;
    }

    public void setMagentoSetting(MagentoSettingModel magentoSetting) {
        this.magentoSetting = magentoSetting;
    }

    public EcommSettingsModel getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsModel ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    /**
     * Returns true only when ecommSettings and its supported API list are both non-null and the
     * list contains "onlineWishlist". The && checks stop early, so a missing setting gives false
     * instead of a NullPointerException. The next three methods use the same pattern with their
     * own key strings.
     */
    public boolean isOnlineWishlistEnabled() {
        return ecommSettings != null && ecommSettings.getSupportApis() != null
                && ecommSettings.getSupportApis().contains("onlineWishlist");
    }

    public boolean isProductApiV2Enabled() {
        return ecommSettings != null && ecommSettings.getSupportApis() != null
                && ecommSettings.getSupportApis().contains("productApiV2");
    }

    public boolean isOnlineCartEnabled() {
        return ecommSettings != null && ecommSettings.getSupportApis() != null
                && ecommSettings.getSupportApis().contains("onlineCart");
    }

    public boolean isSearchSuggestionEnabled() {
        return ecommSettings != null && ecommSettings.getSupportApis() != null
                && ecommSettings.getSupportApis().contains("searchSuggestion");
    }
}
