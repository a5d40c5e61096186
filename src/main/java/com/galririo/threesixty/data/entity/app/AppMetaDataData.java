/*
 * Holds the app's metadata settings as read by Gson. It combines feature flags, a currency string
 * and nested setting objects for theme, ordering, payments, e-commerce, general settings and
 * barber booking. All fields but one name their JSON key with @SerializedName, and the keys mix
 * all-lowercase forms such as authrequired with camelCase ones such as productOrderingSettings, so
 * each must be copied exactly. A nested object stays null when its key is absent, and a boolean
 * flag then reads false.
 */
package com.galririo.threesixty.data.entity.app;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;

public class AppMetaDataData implements GalriRioType {

    /**
     * The field isAuthRequired differs from both the JSON key authrequired and the accessors
     * isAuthrequired and setAuthrequired; only the annotation ties it to the payload.
     */
    @SerializedName("authrequired")
    private boolean isAuthRequired;

    @SerializedName("enablepushnotification")
    private boolean enablePushNotification;

    @SerializedName("theme")
    private ThemeData theme;


    @SerializedName("enableproductordering")
    private boolean enableProductOrdering;

    @SerializedName("currency")
    private String currency;

    /**
     * Keys from here down are camelCase, unlike the all-lowercase keys above.
     */
    @SerializedName("productOrderingSettings")
    private ProductOrderingSettingData productOrderingSettings;

    @SerializedName("enablePayments")
    private boolean enablePayments;

    /**
     * The JSON key is the singular paymentSetting, while the field and its accessors use
     * paymentSettings.
     */
    @SerializedName("paymentSetting")
    private PaymentSettingData paymentSettings;

    @SerializedName("ecommSettings")
    private EcommSettingsData ecommSettings;

    @SerializedName("magentoSettings")
    private MagentoSettingData magentoSettings;

    private boolean enableDisplayPrice;

    /**
     * The payload key generalSettings fills a field whose accessors are named
     * getAppGeneralSettingData and setAppGeneralSettingData.
     */
    @SerializedName("generalSettings")
    private AppGeneralSettingData appGeneralSettingData;

    @SerializedName("barberBookingSettings")
    private BarberBookingSettingData barberBookingSettings;

    /**
     * Accessor casing such as isAuthrequired and isEnablepushNotification differs from the field
     * names; Gson reads and writes the fields directly, not these methods.
     */
    public boolean isAuthrequired() {
        return isAuthRequired;
    }

    public void setAuthrequired(boolean authrequired) {
        isAuthRequired = authrequired;
    }

    public boolean isEnablepushNotification() {
        return enablePushNotification;
    }

    public void setEnablepushNotification(boolean enablepushnotification) {
        this.enablePushNotification = enablepushnotification;
    }

    public ThemeData getTheme() {
        return theme;
    }

    public void setTheme(ThemeData theme) {
        this.theme = theme;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ProductOrderingSettingData getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingData productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public boolean isEnablePayments() {
        return enablePayments;
    }

    public void setEnablePayments(boolean enablePayments) {
        this.enablePayments = enablePayments;
    }

    public MagentoSettingData getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingData magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public AppGeneralSettingData getAppGeneralSettingData() {
        return appGeneralSettingData;
    }

    public void setAppGeneralSettingData(AppGeneralSettingData appGeneralSettingData) {
        this.appGeneralSettingData = appGeneralSettingData;
    }

    public BarberBookingSettingData getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingData barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public boolean isEnableDisplayPrice() {
        return enableDisplayPrice;
    }

    public void setEnableDisplayPrice(boolean enableDisplayPrice) {
        this.enableDisplayPrice = enableDisplayPrice;
    }

    public PaymentSettingData getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingData paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public EcommSettingsData getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsData ecommSettings) {
        this.ecommSettings = ecommSettings;
    }
}
