/*
 * Describes one shipping method for the cart. It holds a code, title, description and mode, the
 * cost both as a double and as a display string, an error message, active and selected flags, and
 * a list of CartAddressBiz entries. The class holds state only: it neither computes the cost nor
 * ties the display price to it.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingBiz {

    /**
     * A list of addresses held by reference; null until setAddress is called.
     */
    private List<CartAddressBiz> address;
    private String code;
    private String description;
    private String displayPrice;
    private String mode;
    /**
     * The numeric cost is kept separately from displayPrice, so changing one through its setter
     * leaves the other as it was.
     */
    private double shippingCost;
    private String specificerrMsg;
    private String title;
    /**
     * The active and selected flags are independent primitive booleans that both start false, and
     * this class sets neither one from the other.
     */
    private boolean active;
    private boolean selected;

    public List<CartAddressBiz> getAddress() {
        return address;
    }

    public void setAddress(List<CartAddressBiz> address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getSpecificerrMsg() {
        return specificerrMsg;
    }

    public void setSpecificerrMsg(String specificerrMsg) {
        this.specificerrMsg = specificerrMsg;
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
}
