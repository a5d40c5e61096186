/*
 * Collects the text fields of a merchant payment request, including a signature, one setter per
 * field. Every value is stored as a string exactly as passed, and no method here reads, formats,
 * checks or combines them.
 */
package com.galririo.threesixty.domain.model.payment.adyen;

public class AdyenMerchantSignBiz {

    private String countryCode;
    private String currency;
    private String lang;
    private String merchantAccount;
    private String merchantReference;
    /**
     * The signature is kept as given; nothing in this class computes it from the other fields or
     * compares it with them.
     */
    private String merchantSignature;
    private String sessionValidity;
    private String shipBeforeDate;
    private String skinCode;
    /**
     * The total is a string, so no rounding or number formatting happens here.
     */
    private String totalPrice;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setMerchantSignature(String merchantSignature) {
        this.merchantSignature = merchantSignature;
    }

    public void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
    }

    public void setShipBeforeDate(String shipBeforeDate) {
        this.shipBeforeDate = shipBeforeDate;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
