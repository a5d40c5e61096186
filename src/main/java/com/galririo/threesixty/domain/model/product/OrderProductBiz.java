/*
 * Describes one order line as a mutable bean that can nest further lines of the same type through
 * its child list, forming a tree. Amounts are stored as given: no method derives the subtotal, tax
 * or discount from price and quantity. Percentages and display prices are kept as text beside the
 * numeric values.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class OrderProductBiz {

    /**
     * Children are of this same type, so a tree of any depth can be built; the list may be null,
     * as nothing initialises it.
     */
    private List<OrderProductBiz> childProductsData;
    private String currencySymbol;
    /**
     * Primitive, so an unset discount reads as 0.0, unlike price, quantity and subtotal, which
     * read as null until set.
     */
    private double discountAmount;
    private String discountPercent;
    private String displayPrice;
    private String name;
    private List<OrderProductOptionBiz> options;
    private String parentProductId;
    /**
     * Boxed Double: unboxing getPrice() into a double while it is null throws
     * NullPointerException.
     */
    private Double price;
    private String productId;
    private Double quantity;
    private String sku;
    /**
     * Stored separately from price and quantity; setting price 2.5 and quantity 4.0 leaves
     * subtotal null rather than 10.0 until it is set as well.
     */
    private Double subtotal;
    private double taxAmount;
    /**
     * Kept as text beside the numeric taxAmount; neither is computed from the other.
     */
    private String taxPercent;
    private String type;

    public List<OrderProductBiz> getChildProductsData() {
        return childProductsData;
    }

    public void setChildProductsData(List<OrderProductBiz> childProductsData) {
        this.childProductsData = childProductsData;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderProductOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionBiz> options) {
        this.options = options;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
