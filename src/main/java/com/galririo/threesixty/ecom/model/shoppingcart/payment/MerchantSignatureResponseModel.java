/*
 * Carries the values returned when a merchant signature is requested for a payment: an optional
 * error, the signature, several references, URLs for the completed, error and cancelled outcomes,
 * and order details. Every field except error and the int what is a plain String, so prices, dates
 * and validity periods are kept as text exactly as received and are never parsed or checked here.
 * The class only stores values and computes nothing. Unset fields stay null, or 0 for what.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import com.galririo.threesixty.ecom.model.ErrorModel2;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the ErrorModel2 held in error. That object must
 * therefore be serializable whenever it is non-null, or writing fails with
 * NotSerializableException.
 */
public class MerchantSignatureResponseModel implements Serializable {
    /**
     * Set independently of the other fields. Storing an error does not clear the signature or
     * references, so both may be present at once.
     */
    private ErrorModel2 error;
    private String merchantSignature;
    private String merchantReference;
    private String originalReferences;
    private String merchantAccount;
    private String orderId;
    private String skinCode;
    private String sessionValidity;
    private String transactionReference;
    /**
     * secretCode, checksum and merchantSignature are independent strings, and none is computed
     * from the others here. Whoever fills this object must set each one.
     */
    private String secretCode;
    private String checksum;
    private String urlCompleted;
    private String urlError;
    private String country;
    private String currency;
    private String urlCancelled;
    private String merchantId;
    private String lang;
    private String orderReference;
    /**
     * Stored as text with no date format enforced.
     */
    private String shipBeforeDate;
    /**
     * Text, not a number, so any arithmetic needs the caller to parse it first, and that parse
     * fails on null or non-numeric text.
     */
    private String totalPrice;

    /**
     * Defaults to 0 when never set. As an int it cannot signal absence the way the null String
     * fields do.
     */
    private int what;

    public ErrorModel2 getError() {
        return error;
    }

    public void setError(ErrorModel2 error) {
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

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
