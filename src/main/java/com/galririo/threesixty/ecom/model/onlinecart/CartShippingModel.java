/*
 * One shipping method with its cost, texts, flags and the addresses tied to it, stored without
 * logic.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;

public class CartShippingModel implements Serializable {
    private String code;
    private String title;
    /**
     * active and selected are independent flags, and nothing here keeps only one method selected
     * in a group, so two methods may both report true.
     */
    private boolean active;
    private boolean selected;
    private String mode;
    /**
     * Null until set, so a reader must check for null before showing it.
     */
    private String specificerrMsg;
    /**
     * A double kept separate from displayPrice; changing one never updates the other, so
     * setShippingCost(5.0) alone leaves the old display text in place.
     */
    private double shippingCost;
    private String displayPrice;
    private String description;
    /**
     * A list, although the field is named in the singular; each element must be serializable for
     * the method to serialize.
     */
    private List<CartAddressModel> address;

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

    public List<CartAddressModel> getAddress() {
        return address;
    }

    public void setAddress(List<CartAddressModel> address) {
        this.address = address;
    }

}
