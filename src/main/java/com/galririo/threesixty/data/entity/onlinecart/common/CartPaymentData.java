/*
 * Holds one payment method entry for the cart as a LoganSquare @JsonObject. Each field is bound to
 * the JSON key in its @JsonField annotation and exposed through the getter and setter that
 * CartPaymentData$$JsonObjectMapper calls.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class CartPaymentData implements GalriRioType {

    @JsonField(name = "title")
    private String title;

    /**
     * A primitive, so it reads false until set and is always present when the object is written
     * out, unlike the nullable string fields.
     */
    @JsonField(name = "active")
    private boolean active;

    @JsonField(name = "instruction")
    private String instruction;

    @JsonField(name = "key")
    private String key;

    @JsonField(name = "type")
    private String type;

    /**
     * paymentUrl and resultUrl are kept as plain strings, and nothing here parses or checks them
     * as URLs.
     */
    @JsonField(name = "paymentUrl")
    private String paymentUrl;

    @JsonField(name = "resultUrl")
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
