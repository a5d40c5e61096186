/*
 * Plain mutable holder for one app's metadata: theme, currency, feature switches and the settings
 * objects for general use, barber booking, product ordering, payment and two kinds of store. Every
 * setter stores the value or reference it is handed and every getter returns it unchanged, so
 * callers share the nested settings objects instead of receiving copies. No method checks values
 * or ties fields to each other, and nothing here requires calls in any order. Reference fields
 * stay null and boolean switches stay false until a caller sets them.
 */
package com.galririo.threesixty.domain.model;

import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;

public class AppMetaDataBiz {

    private AppThemeBiz appTheme;
    private String currency;
    private boolean wishlistEnabled;
    /**
     * Declared as Object, so any value can be stored here and readers must check and cast it
     * themselves before use.
     */
    private Object logInMetaData;
    private GeneralSettingBiz generalSettings;
    private BarberBookingSettingBiz barberBookingSettings;
    /**
     * Stored apart from productOrderingSettings: the switch can be true while the settings are
     * null, or false while settings are present, because no code here links the two.
     */
    private boolean enableProductOrdering;
    private ProductOrderingSettingBiz productOrderingSettings;
    private PaymentSettingBiz paymentSettings;
    private MagentoSettingBiz magentoSettings;
    private EcommSettingsBiz ecommSettings;
    /**
     * Kept independently of paymentSettings in the same way; a reader that needs payment details
     * must check both this switch and that field for null.
     */
    private boolean enablePayment;

    public boolean isEnablePayment() {
        return enablePayment;
    }

    public void setEnablePayment(boolean enablePayment) {
        this.enablePayment = enablePayment;
    }

    public AppThemeBiz getAppTheme() {
        return appTheme;
    }

    public void setAppTheme(AppThemeBiz appTheme) {
        this.appTheme = appTheme;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isWishlistEnabled() {
        return wishlistEnabled;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.wishlistEnabled = wishlistEnabled;
    }

    public Object getLogInMetaData() {
        return logInMetaData;
    }

    public void setLogInMetaData(Object logInMetaData) {
        this.logInMetaData = logInMetaData;
    }

    public GeneralSettingBiz getGeneralSettings() {
        return generalSettings;
    }

    public void setGeneralSettings(GeneralSettingBiz generalSettings) {
        this.generalSettings = generalSettings;
    }

    public BarberBookingSettingBiz getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingBiz barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public ProductOrderingSettingBiz getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingBiz productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public PaymentSettingBiz getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingBiz paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public MagentoSettingBiz getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingBiz magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

}
