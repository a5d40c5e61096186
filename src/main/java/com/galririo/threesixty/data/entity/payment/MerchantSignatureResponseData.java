/*
 * Holds a signing response: a merchant signature, merchant, order and transaction references,
 * session validity, checksum, completion, error and cancel URLs, country, currency, language and a
 * ship-before date, plus an ErrorData for error details. Every field except error is a String.
 * Every accessor is a plain read or write, so no value is parsed, checked or formatted here. The
 * class implements GalriRioType and declares an explicit empty public constructor.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

public class MerchantSignatureResponseData implements GalriRioType {
    /**
     * This constructor sets nothing, so every field starts as null. In Java, adding another
     * constructor without keeping this one would remove the no-argument form that new
     * MerchantSignatureResponseData() relies on.
     */
    public MerchantSignatureResponseData() {

    }

    /**
     * Validity, dates and URLs are all kept as raw strings, and any format comes from whoever
     * fills them.
     */
    private String merchantSignature;
    private String merchantReference;
    private String originalReferences;
    private String orderId;
    private String merchantAccount;
    private String skinCode;
    private String sessionValidity;
    private String transactionReference;
    /**
     * Stored and returned exactly as given, with no masking or copying.
     */
    private String secretCode;
    private String checksum;
    private String urlCompleted;
    private String urlError;
    private String urlCancelled;
    private String country;
    private String currency;

    /**
     * These four fields are handled like the ones above: plain strings that stay null until they
     * are set.
     */
    private String merchantId;
    private String lang;
    private String orderReference;
    private String shipBeforeDate;

    /**
     * Starts null, and within this class it is the only field that can mark a failed result.
     * Callers must check it before trusting the other fields.
     */
    private ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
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
}
