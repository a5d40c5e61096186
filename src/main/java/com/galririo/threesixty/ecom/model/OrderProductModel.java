/*
 * Holds one product line of an order as plain properties with no logic, and can be saved through
 * Java serialization. Most amounts are strings, while discountAmount and taxAmount are doubles, so
 * code that sums or compares lines must parse the string fields itself. A line can nest further
 * lines in childProducts and carry name/value pairs in options. Serializing a line also serializes
 * those lists and their elements, so the list objects stored there must be serializable too.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product line of a Magento order; prices and quantity are kept as display text.
 */
public class OrderProductModel implements Serializable {
    private String productId;
    /**
     * Links a child line to its parent's productId. Nothing here checks that the parent exists or
     * that it lists this line in childProducts.
     */
    private String parentProductId;
    private String sku;
    private String name;
    private String type;
    private String price;
    private String currencySymbol;
    private String quantity;
    private String totalPrice;
    private String subtotal;
    /**
     * Numeric, unlike discountPercent and the price strings. It defaults to 0.0 when never set.
     */
    private double discountAmount;
    private String discountPercent;
    /**
     * Also a double that defaults to 0.0, while the matching taxPercent stays text.
     */
    private double taxAmount;
    private String taxPercent;
    private String displayPrice;
    /**
     * Nested lines of the same type, so lines can form a tree. The field is null until set, not an
     * empty list, so callers must check for null before iterating.
     */
    private List<OrderProductModel> childProducts;
    /**
     * Null until set. Each entry is a name and value pair for an option of this line.
     */
    private List<OrderProductOptionModel> options;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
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

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this model.
     */
    public List<OrderProductModel> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<OrderProductModel> childProducts) {
        this.childProducts = childProducts;
    }

    public List<OrderProductOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionModel> options) {
        this.options = options;
    }

}
