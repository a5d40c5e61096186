/*
 * Stores a base URL and a list of supported API names for the shop connection.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;
import java.util.List;

public class EcommSettingsModel implements Serializable {
    private String baseUrl;
    private List<String> supportApis;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<String> getSupportApis() {
        return supportApis;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setSupportApis(List<String> supportApis) {
        this.supportApis = supportApis;
    }

}
