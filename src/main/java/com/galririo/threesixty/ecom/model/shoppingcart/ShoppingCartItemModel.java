/*
 * Carries one cart line: the product, how many of it, the unit and total price as numbers, and the
 * same prices as display text. Each setter stores its own value only, so nothing here recomputes a
 * total or keeps a number and its text in step.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

public class ShoppingCartItemModel implements Serializable {
    /**
     * A plain String property; it does not override Object.hashCode(), which keeps its
     * identity-based result.
     */
    private String hashCode;
    private ProductBaseModel product;
    private int quantity;
    private double price;
    private String displayPrice;
    /**
     * Set on its own, so changing quantity or price leaves it as it was; callers must set both
     * again.
     */
    private double totalPrice;
    private String displayTotalPrice;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

}
