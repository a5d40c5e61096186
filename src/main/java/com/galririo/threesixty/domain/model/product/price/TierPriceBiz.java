/*
 * Holds one tiered price entry: a customer group id, a quantity, a numeric price with its display
 * text, and a saving percentage as text.
 */
package com.galririo.threesixty.domain.model.product.price;

public class TierPriceBiz {

    private String customerGroupId;
    private String displayPrice;
    private double price;
    /**
     * Defaults to 0 when unset.
     */
    private int qty;
    /**
     * Stored as text and not computed here; nothing ties it to price or displayPrice.
     */
    private String savePercentage;

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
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
}
