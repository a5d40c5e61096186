/*
 * Root of the payment settings that Gson reads. It holds a flag for multiple payment method
 * support and one settings object each for PayPal, Braintree, the credit card gateway, Adyen,
 * Icepay and NAB. It also holds enabled flags for those providers and for AsiaPay and YuuPay,
 * which have no settings object here. Each annotation ties a field to its JSON key, so Java names
 * can differ, as creditCardGatewaySettingData does from creditcardGatewaySettings. Accessors are
 * plain reads and writes, and nothing links an enabled flag to its settings, so a provider can be
 * enabled while its settings object is null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

public class PaymentSettingData implements GalriRioType {
    /**
     * False unless the JSON sends true, as with every boolean flag in this class.
     */
    @SerializedName("multiplePaymentMethodSupported")
    private boolean isMultiplePaymentSupported;

    /**
     * Any settings getter can return null, because a missing key leaves its field unset regardless
     * of the matching enabled flag.
     */
    @SerializedName("paypalSettings")
    private PayPalSettingData payPalSettings;

    @SerializedName("braintreeSettings")
    private BrainTreeSettingData brainTreeSettings;

    @SerializedName("creditcardGatewaySettings")
    private CreditCardGatewaySettingData creditCardGatewaySettingData;

    @SerializedName("adyenSettings")
    private AdyenSettingsData adyenSettings;

    @SerializedName("icepaySettings")
    private IcepaySettingData icepaySettings;

    @SerializedName("nabSettings")
    private NabSettingData nabSettings;

    @SerializedName("paypalEnabled")
    private boolean payPalEnabled;

    @SerializedName("creditcardEnabled")
    private boolean creditCardEnabled;

    @SerializedName("braintreeEnabled")
    private boolean braintreeEnabled;

    /**
     * AsiaPay and YuuPay have only these flags. Gson by default ignores any other JSON keys sent
     * for them, because no field here receives them.
     */
    @SerializedName("asiaPayEnabled")
    private boolean asiaPayEnabled;

    @SerializedName("yuuPayEnabled")
    private boolean yuuPayEnabled;

    @SerializedName("adyenEnabled")
    private boolean adyenEnabled;

    @SerializedName("icepayEnabled")
    private boolean icePayEnabled;

    @SerializedName("nabEnabled")
    private boolean nabEnabled;

    /**
     * Getter and setter names follow the Java field rather than the JSON key, which only Gson
     * uses.
     */
    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    public void setIsMultiplePaymentSupported(boolean multiplePaymentSupported) {
        isMultiplePaymentSupported = multiplePaymentSupported;
    }

    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    public void setPayPalEnabled(boolean payPalEnabled) {
        this.payPalEnabled = payPalEnabled;
    }

    public PayPalSettingData getPayPalSettings() {
        return payPalSettings;
    }

    public void setPayPalSettings(PayPalSettingData payPalSettings) {
        this.payPalSettings = payPalSettings;
    }

    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
    }

    public CreditCardGatewaySettingData getCreditCardGatewaySettingData() {
        return creditCardGatewaySettingData;
    }

    public void setCreditCardGatewaySettingData(CreditCardGatewaySettingData creditCardGatewaySettingData) {
        this.creditCardGatewaySettingData = creditCardGatewaySettingData;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public BrainTreeSettingData getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(BrainTreeSettingData brainTreeSettings) {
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

    public AdyenSettingsData getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(AdyenSettingsData adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public IcepaySettingData getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(IcepaySettingData icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    /**
     * Returns the NabSettingData reference held here, so edits made through it change these
     * settings directly.
     */
    public NabSettingData getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(NabSettingData nabSettings) {
        this.nabSettings = nabSettings;
    }
}
