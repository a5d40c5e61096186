/*
 * Holds one shipping method offered for the cart as a LoganSquare @JsonObject, with each field's
 * JSON key set by its @JsonField annotation. CartShippingData$$JsonObjectMapper reads and writes
 * the fields through the getters and setters here. The class carries a numeric shippingCost, a
 * separate string displayPrice, and a list of CartAddressData.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import java.util.List;

@JsonObject
public class CartShippingData implements GalriRioType {

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "title")
    private String title;

    /**
     * active and selected are independent flags. Nothing here keeps them consistent or limits how
     * many methods in a list are selected.
     */
    @JsonField(name = "active")
    private boolean active;

    @JsonField(name = "selected")
    private boolean selected;

    @JsonField(name = "mode")
    private String mode;

    @JsonField(name = "specificerrMsg")
    private String specificerrMsg;

    /**
     * shippingCost and displayPrice are set separately, so the text is not formatted from the
     * number and the two can differ.
     */
    @JsonField(name = "shippingCost")
    private double shippingCost;

    @JsonField(name = "displayPrice")
    private String displayPrice;

    @JsonField(name = "description")
    private String description;

    /**
     * Stored and returned without copying, so changing the list from getAddress changes this
     * object's addresses. It may be null, and after parsing it may hold null entries.
     */
    @JsonField(name = "address")
    private List<CartAddressData> address;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSpecificerrMsg() {
        return specificerrMsg;
    }

    public void setSpecificerrMsg(String specificerrMsg) {
        this.specificerrMsg = specificerrMsg;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CartAddressData> getAddress() {
        return address;
    }

    public void setAddress(List<CartAddressData> address) {
        this.address = address;
    }

}
