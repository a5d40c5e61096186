/*
 * Holds one payment method offered for a cart as settable fields with no logic; the title,
 * instruction, key, type and the two URL strings are kept exactly as set, and each is null until
 * its setter runs.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartPaymentModel implements Serializable {
    private String title;
    /**
     * Defaults to false, so a method built without a call to setActive reads as inactive.
     */
    private boolean active;
    private String instruction;
    private String key;
    private String type;
    private String paymentUrl;
    /**
     * Stored as a plain String; nothing here parses it or checks it as a URL.
     */
    private String resultUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

}
