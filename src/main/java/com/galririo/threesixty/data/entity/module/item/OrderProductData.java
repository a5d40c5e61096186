/*
 * Holds one ordered product line as plain mutable properties, with getters and setters and no
 * logic of its own. Lines can nest: a line may carry child lines of the same type and point back
 * to a parent through a product id. It also carries its chosen options as name and value pairs.
 * Percentages and the unit price are kept as strings while amounts and the subtotal are doubles,
 * so callers must convert between the two forms themselves.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class OrderProductData implements GalriRioType {

    /**
     * Amounts are doubles while the matching percent fields are strings, and nothing in this class
     * keeps the two consistent.
     */
    private double discountAmount;

    /**
     * Nested lines of this same type, null until set; the setter stores the given list reference
     * as is, so later changes to that list show through the getter.
     */
    private List<OrderProductData> childProducts;

    private String discountPercent;

    private String name;

    private int quantity;

    private double subTotal;

    private String price;

    private double taxAmount;

    private String taxPercent;

    private String type;

    private String productId;

    private String sku;

    /**
     * Links a child line to its parent by product id; nothing here checks it against the parent's
     * childProducts list.
     */
    private String parentProductId;

    private List<OrderProductOptionData> options;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public List<OrderProductData> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<OrderProductData> childProducts) {
        this.childProducts = childProducts;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public List<OrderProductOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionData> options) {
        this.options = options;
    }

}
