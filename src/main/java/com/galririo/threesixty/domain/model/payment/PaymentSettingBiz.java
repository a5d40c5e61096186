/*
 * Mutable aggregate of payment settings: an enabled flag for each provider, a settings object for
 * PayPal, credit card gateway, Braintree, Adyen, Icepay and NAB, and a flag for multiple-payment
 * support. Flags and settings objects are set independently. An enabled flag does not guarantee
 * that its settings object is non-null, and a settings object may be present while its flag is
 * false. The setters keep the passed settings objects by reference, so later edits to those
 * objects show through this one.
 */
package com.galririo.threesixty.domain.model.payment;

public class PaymentSettingBiz {

    /**
     * Default constructor for PaymentSettingBiz.
     */
    public PaymentSettingBiz() {
        // Explicit call to Object's constructor; all booleans start false and all settings
        // references start null.
        super();
    }

    /**
     * False until setIsMultiplePaymentSupported runs.
     */
    private boolean isMultiplePaymentSupported;
    private boolean payPalEnabled;
    private PayPalSettingBiz payPalSettings;
    private boolean creditCardEnabled;
    /**
     * Declared without an access modifier, unlike its neighbours, so code in the same package can
     * read or write it directly without the accessors.
     */
    CreditCardGatewaySettingBiz creditCardGatewaySettings;
    /**
     * The flag field is spelled braintreeEnabled and the settings field brainTreeSettings, so
     * their accessor names differ in case.
     */
    private boolean braintreeEnabled;
    private BrainTreeSettingBiz brainTreeSettings;
    /**
     * AsiaPay and YuuPay have only an enabled flag; this class holds no settings object for
     * either.
     */
    private boolean asiaPayEnabled;
    private boolean yuuPayEnabled;
    private boolean adyenEnabled;
    /**
     * Package-private like creditCardGatewaySettings, so it too can be reached directly from this
     * package.
     */
    AdyenSettingBiz adyenSettings;
    private boolean icePayEnabled;
    private IcepaySettingBiz icepaySettings;
    /**
     * The nabSettings field below holds the card types and UnionPay flag for this provider.
     */
    private boolean nabEnabled;
    private NabSettingBiz nabSettings;

    /*GETTERS & SETTERS*/

    /**
     * Gets for isMultiplePaymentSupported.
     */
    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    /**
     * Sets for isMultiplePaymentSupported.
     */
    public void setIsMultiplePaymentSupported(boolean multiplePaymentSupported) {
        isMultiplePaymentSupported = multiplePaymentSupported;
    }

    /**
     * Gets for payPalEnabled.
     */
    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    /**
     * Sets for payPalEnabled.
     */
    public void setPayPalEnabled(boolean payPalEnabled) {
        this.payPalEnabled = payPalEnabled;
    }

    /**
     * Gets for payPalSettings.
     */
    public PayPalSettingBiz getPayPalSettings() {
        return payPalSettings;
    }

    /**
     * Sets for payPalSettings.
     */
    public void setPayPalSettings(PayPalSettingBiz payPalSettings) {
        // Stores the given object itself; passing null clears the PayPal settings.
        this.payPalSettings = payPalSettings;
    }

    /**
     * Gets for creditCardEnabled.
     */
    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    /**
     * Sets for creditCardEnabled.
     */
    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
    }

    /**
     * Gets for creditCardGatewaySettings.
     */
    public CreditCardGatewaySettingBiz getCreditCardGatewaySettings() {
        return creditCardGatewaySettings;
    }

    /**
     * Sets for creditCardGatewaySettings.
     */
    public void setCreditCardGatewaySettings(
            CreditCardGatewaySettingBiz creditCardGatewaySettings) {
        // Has the same effect as a direct write to the package-private field; no copy is made.
        this.creditCardGatewaySettings = creditCardGatewaySettings;
    }

    /**
     * Gets for braintreeEnabled.
     */
    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    /**
     * Sets for braintreeEnabled.
     */
    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    /**
     * Gets for brainTreeSettings.
     */
    public BrainTreeSettingBiz getBrainTreeSettings() {
        return brainTreeSettings;
    }

    /**
     * Sets for brainTreeSettings.
     */
    public void setBrainTreeSettings(BrainTreeSettingBiz brainTreeSettings) {
        // Replaces the Braintree settings reference; the object's sandbox flag and method name
        // stay editable through the caller's reference.
        this.brainTreeSettings = brainTreeSettings;
    }

    /**
     * Gets for asiaPayEnabled.
     */
    public boolean isAsiaPayEnabled() {
        return asiaPayEnabled;
    }

    /**
     * Sets for asiaPayEnabled.
     */
    public void setAsiaPayEnabled(boolean asiaPayEnabled) {
        this.asiaPayEnabled = asiaPayEnabled;
    }

    /**
     * Gets for yuuPayEnabled.
     */
    public boolean isYuuPayEnabled() {
        return yuuPayEnabled;
    }

    /**
     * Sets for yuuPayEnabled.
     */
    public void setYuuPayEnabled(boolean yuuPayEnabled) {
        this.yuuPayEnabled = yuuPayEnabled;
    }

    /**
     * Gets for adyenEnabled.
     */
    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    /**
     * Sets for adyenEnabled.
     */
    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    /**
     * Gets for adyenSettings.
     */
    public AdyenSettingBiz getAdyenSettings() {
        return adyenSettings;
    }

    /**
     * Sets for adyenSettings.
     */
    public void setAdyenSettings(AdyenSettingBiz adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    /**
     * Gets for icePayEnabled.
     */
    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    /**
     * Sets for icePayEnabled.
     */
    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    /**
     * Gets for icepaySettings.
     */
    public IcepaySettingBiz getIcepaySettings() {
        return icepaySettings;
    }

    /**
     * Sets for icepaySettings.
     */
    public void setIcepaySettings(IcepaySettingBiz icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    /**
     * Gets for nabEnabled.
     */
    public boolean isNabEnabled() {
        return nabEnabled;
    }

    /**
     * Sets for nabEnabled.
     */
    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    /**
     * Gets for nabSettings.
     */
    public NabSettingBiz getNabSettings() {
        return nabSettings;
    }

    /**
     * Sets for nabSettings.
     */
    public void setNabSettings(NabSettingBiz nabSettings) {
        // Last setter; like the others, it keeps the reference and accepts null.
        this.nabSettings = nabSettings;
    }
    /*GETTERS & SETTERS*/

}
