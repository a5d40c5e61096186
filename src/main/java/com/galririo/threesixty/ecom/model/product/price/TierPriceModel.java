/*
 * One quantity tier of a price: a customer group id, a quantity, a price and two texts, stored as
 * set.
 */
package com.galririo.threesixty.ecom.model.product.price;

import java.io.Serializable;

public class TierPriceModel implements Serializable {
    /**
     * A String, so matching a group id needs equals rather than ==, and "1" and "01" count as
     * different.
     */
    private String customerGroupId;
    private double price;
    private int qty;
    /**
     * Text only; nothing here works it out from price, so it may not match the numbers.
     */
    private String savePercentage;
    private String displayPrice;

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSavePercentage() {
        return savePercentage;
    }

    public void setSavePercentage(String savePercentage) {
        this.savePercentage = savePercentage;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

}
