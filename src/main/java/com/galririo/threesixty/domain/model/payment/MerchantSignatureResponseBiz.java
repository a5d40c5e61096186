/*
 * Mutable response holder for a merchant payment signature: an error object, many string fields
 * and an int payment method type, each set and read only through its own accessor. Nothing here
 * links the error to the other fields, so a caller must check each field it needs. toString builds
 * a one-line text of the fields for display or logging.
 */
package com.galririo.threesixty.domain.model.payment;

public class MerchantSignatureResponseBiz {

    /**
     * Stored as given and never checked here; toString prints it through its own toString, without
     * quotes, or as null.
     */
    private ErrorBiz error;

    /**
     * Plain string that is only stored and returned; nothing in this class computes or verifies
     * it.
     */
    private String merchantSignature;

    private String merchantReference;

    private String originalReferences;

    private String orderId;

    private String merchantAccount;

    private String skinCode;

    /**
     * Held as plain text with no parsing or format check.
     */
    private String sessionValidity;

    private String transactionReference;

    private String secretCode;

    /**
     * Stored only; no code here computes or compares it.
     */
    private String checksum;

    /**
     * The three URL fields (completed, error, cancelled) are stored as plain strings with no
     * validation.
     */
    private String urlCompleted;

    private String urlError;

    private String country;

    /**
     * Free text with no format check, like country.
     */
    private String currency;

    private String urlCancelled;

    private String merchantId;

    private String lang;

    private String orderReference;

    /**
     * Kept as a String; the class does no date parsing or format check.
     */
    private String shipBeforeDate;

    /**
     * Defaults to 0 when never set; unlike the string fields, it cannot be null.
     */
    private int paymentMethodType;

    /**
     * Concatenates every field except paymentMethodType, in declaration order, under the label
     * JmMerchantPaymentSignatureResponse rather than the class name. String fields are wrapped in
     * single quotes, so a merchantSignature of abc yields merchantSignature='abc'. A null one
     * yields merchantSignature='null', which reads the same as the four-letter text null.
     */
    @Override
    public String toString() {
        return "JmMerchantPaymentSignatureResponse{" +
                "error=" + error +
                ", merchantSignature='" + merchantSignature + '\'' +
                ", merchantReference='" + merchantReference + '\'' +
                ", originalReferences='" + originalReferences + '\'' +
                ", orderId='" + orderId + '\'' +
                ", merchantAccount='" + merchantAccount + '\'' +
                ", skinCode='" + skinCode + '\'' +
                ", sessionValidity='" + sessionValidity + '\'' +
                ", transactionReference='" + transactionReference + '\'' +
                ", secretCode='" + secretCode + '\'' +
                ", checksum='" + checksum + '\'' +
                ", urlCompleted='" + urlCompleted + '\'' +
                ", urlError='" + urlError + '\'' +
                ", country='" + country + '\'' +
                ", currency='" + currency + '\'' +
                ", urlCancelled='" + urlCancelled + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", lang='" + lang + '\'' +
                ", orderReference='" + orderReference + '\'' +
                ", shipBeforeDate='" + shipBeforeDate + '\'' +
                '}';
    }

    public ErrorBiz getError() {
        return error;
    }

    /**
     * Replaces any earlier error; passing null clears it.
     */
    public void setError(ErrorBiz error) {
        this.error = error;
    }

    public String getMerchantSignature() {
        return merchantSignature;
    }

    public void setMerchantSignature(String merchantSignature) {
        this.merchantSignature = merchantSignature;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getOriginalReferences() {
        return originalReferences;
    }

    public void setOriginalReferences(String originalReferences) {
        this.originalReferences = originalReferences;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    public String getSessionValidity() {
        return sessionValidity;
    }

    public void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getUrlCompleted() {
        return urlCompleted;
    }

    public void setUrlCompleted(String urlCompleted) {
        this.urlCompleted = urlCompleted;
    }

    public String getUrlError() {
        return urlError;
    }

    public void setUrlError(String urlError) {
        this.urlError = urlError;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUrlCancelled() {
        return urlCancelled;
    }

    public void setUrlCancelled(String urlCancelled) {
        this.urlCancelled = urlCancelled;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public String getShipBeforeDate() {
        return shipBeforeDate;
    }

    public void setShipBeforeDate(String shipBeforeDate) {
        this.shipBeforeDate = shipBeforeDate;
    }

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * Stores the value with no range check, so any int, including negatives, is kept.
     */
    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
