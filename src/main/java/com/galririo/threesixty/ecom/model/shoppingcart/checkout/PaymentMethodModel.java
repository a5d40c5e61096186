/*
 * Describes one payment option by code and title, together with a hosting URL and a result URL,
 * each stored as given.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class PaymentMethodModel implements Serializable {
    private String code;
    /**
     * Both URLs are plain strings; no parsing or format check happens here, and an unset one stays
     * null.
     */
    private String hostingUrl;
    private String resultUrl;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
