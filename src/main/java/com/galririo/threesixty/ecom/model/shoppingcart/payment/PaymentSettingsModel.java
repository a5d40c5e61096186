/*
 * Gathers the payment configuration: one enable flag per payment method, most with a settings
 * object beside it, plus a flag for whether several methods may be offered together. Flags and
 * settings are stored independently, so an enabled method can have null settings and a disabled
 * one can keep its settings. Nothing here ties them together or checks that any method is enabled.
 * Readers should test the flag and null-check the settings before use.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

public class PaymentSettingsModel {
    /**
     * Read through isMultiplePaymentSupported but written through setIsMultiplePaymentSupported.
     * The extra Is in the setter name breaks JavaBeans name pairing.
     */
    private boolean isMultiplePaymentSupported;

    private boolean payPalEnabled;
    private PayPalSettingsModel payPalSettings;

    private boolean creditCardEnabled;
    /**
     * Package-visible, unlike most fields, so classes in this package can assign it without the
     * setter.
     */
    CreditCardGatewaySettingsModel creditCardGatewaySettings;

    private boolean braintreeEnabled;
    private BrainTreeSettingsModel brainTreeSettings;

    /**
     * No settings object accompanies this flag or yuuPayEnabled.
     */
    private boolean asiaPayEnabled;
    private boolean yuuPayEnabled;

    private boolean nabEnabled;
    private NabSettingsModel nabSettings;

    private boolean adyenEnabled;
    /**
     * Package-visible like creditCardGatewaySettings.
     */
    AdyenSettingsModel adyenSettings;

    private boolean icePayEnabled;
    private IcepaySettingsModel icepaySettings;

    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    public void setIsMultiplePaymentSupported(boolean isMultiplePaymentSupported) {
        this.isMultiplePaymentSupported = isMultiplePaymentSupported;
    }

    /**
     * Defaults to false, so a newly built object enables no method until a setter runs.
     */
    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    public void setPayPalEnabled(boolean payPalEnabled) {
        this.payPalEnabled = payPalEnabled;
    }

    public PayPalSettingsModel getPayPalSettings() {
        return payPalSettings;
    }

    public void setPayPalSettings(PayPalSettingsModel payPalSettings) {
        this.payPalSettings = payPalSettings;
    }

    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
    }

    public CreditCardGatewaySettingsModel getCreditCardGatewaySettings() {
        return creditCardGatewaySettings;
    }

    public void setCreditCardGatewaySettings(
            CreditCardGatewaySettingsModel creditCardGatewaySettings) {
        this.creditCardGatewaySettings = creditCardGatewaySettings;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public BrainTreeSettingsModel getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(BrainTreeSettingsModel brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isAsiaPayEnabled() {
        return asiaPayEnabled;
    }

    public void setAsiaPayEnabled(boolean asiaPayEnabled) {
        this.asiaPayEnabled = asiaPayEnabled;
    }

    public boolean isYuuPayEnabled() {
        return yuuPayEnabled;
    }

    public void setYuuPayEnabled(boolean yuuPayEnabled) {
        this.yuuPayEnabled = yuuPayEnabled;
    }

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public AdyenSettingsModel getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(AdyenSettingsModel adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    /**
     * icePayEnabled and icepaySettings differ in capitalisation, so any mapping by name must use
     * each spelling exactly as written.
     */
    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public IcepaySettingsModel getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(IcepaySettingsModel icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public NabSettingsModel getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(NabSettingsModel nabSettings) {
        this.nabSettings = nabSettings;
    }
}
