/*
 * Describes one payment option offered for the cart. It holds a key and a type, a display title
 * and instruction text, two URLs (one for payment, one for the result) and an active flag. All
 * values are stored as given, and the class adds no behaviour.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartPaymentBiz {

    private String instruction;
    private String key;
    private String paymentUrl;
    private String resultUrl;
    private String title;
    private String type;
    /**
     * A primitive boolean, so an option never marked active reads as false.
     */
    private boolean active;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
