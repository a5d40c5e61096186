/*
 * Mutable settings bean for a business that extends BaseModuleBiz and adds the app type, an auth
 * module, account, ordering, price, stock, delivery, pickup, checkout, payment and quote switches,
 * a shipping fee and two store settings objects. Accessors only store and return values and never
 * validate them. Defaults matter because a field that is never set keeps its initial value:
 * product ordering and stock info start as true, and the other switches start as false. The
 * numeric fields start at zero.
 */
package com.galririo.threesixty.domain.model.business;

import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class BusinessSettingBiz extends BaseModuleBiz {

    /**
     * An int code that this class never checks; its possible values are defined outside this file.
     */
    private int appType;
    private AuthModuleBiz authModuleBiz;
    private boolean enabledMyAccount;
    /**
     * Starts as true, so a business whose settings never call the setter still has ordering
     * enabled.
     */
    private boolean enabledProductOrdering = true;
    private boolean showPrices = false;
    /**
     * A float, so fee amounts are binary approximations; for example 0.1f is not exactly 0.1, and
     * exact money arithmetic would need converting first.
     */
    private float shippingFee;
    private boolean deliveryEnabled;
    /**
     * Plain int with no unit or range enforced; the same holds for pickupTimeRequired.
     */
    private int deliveryTimeRequired;
    private boolean pickupEnabled;
    private int pickupTimeRequired;
    private boolean allowGuestCheckout;
    private boolean enabledPayment;
    /**
     * The getter is named isQuoteRequest and the setter setIsQuoteRequest, so code that finds
     * properties from accessor names sees this pair as written, not as a matching "quoteRequest"
     * pair.
     */
    private boolean isQuoteRequest;
    /**
     * Starts as true, like enabledProductOrdering, and stays so until set.
     */
    private boolean showStockInfo = true;
    /**
     * Holds the same types that AppMetaDataBiz holds, but no code here copies values between the
     * two classes.
     */
    private MagentoSettingBiz magentoSettingBiz;
    private EcommSettingsBiz ecommSettings;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public AuthModuleBiz getAuthModuleBiz() {
        return authModuleBiz;
    }

    public void setAuthModuleBiz(AuthModuleBiz authModuleBiz) {
        this.authModuleBiz = authModuleBiz;
    }

    public boolean isEnabledMyAccount() {
        return enabledMyAccount;
    }

    public void setEnabledMyAccount(boolean enabledMyAccount) {
        this.enabledMyAccount = enabledMyAccount;
    }

    public boolean isEnabledProductOrdering() {
        return enabledProductOrdering;
    }

    public void setEnabledProductOrdering(boolean enabledProductOrdering) {
        this.enabledProductOrdering = enabledProductOrdering;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public float getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(float shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public int getDeliveryTimeRequired() {
        return deliveryTimeRequired;
    }

    public void setDeliveryTimeRequired(int deliveryTimeRequired) {
        this.deliveryTimeRequired = deliveryTimeRequired;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public int getPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isEnabledPayment() {
        return enabledPayment;
    }

    public void setEnabledPayment(boolean enabledPayment) {
        this.enabledPayment = enabledPayment;
    }

    public boolean isQuoteRequest() {
        return isQuoteRequest;
    }

    public void setIsQuoteRequest(boolean isQuoteRequest) {
        this.isQuoteRequest = isQuoteRequest;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    public MagentoSettingBiz getMagentoSettingBiz() {
        return magentoSettingBiz;
    }

    public void setMagentoSettingBiz(MagentoSettingBiz magentoSettingBiz) {
        this.magentoSettingBiz = magentoSettingBiz;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
    }
}
