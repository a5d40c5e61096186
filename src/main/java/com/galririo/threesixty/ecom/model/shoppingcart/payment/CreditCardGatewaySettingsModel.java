/*
 * Holds the settings for one card payment gateway: its name, issuer, merchant id and the card
 * types it accepts, each stored as given.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;
import java.util.List;

public class CreditCardGatewaySettingsModel implements Serializable {
    private String gatewayName;
    private String issuer;
    private String merchantId;
    private List<String> supportedCardTypes;

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    /**
     * Keeps the list reference passed in, so the getter returns that same list and later changes
     * by the caller show through; a null list stays null.
     */
    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

}
