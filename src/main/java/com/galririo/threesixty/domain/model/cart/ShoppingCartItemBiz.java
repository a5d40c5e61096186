/*
 * Mutable bean for one cart line that holds the product, quantity, unit and total prices and their
 * display strings, along with a string hash. No price is derived here: totalPrice is not computed
 * from finalPrice and quantity, so with quantity 3 and finalPrice 2.50 the total stays whatever
 * the caller set, and every value must be kept consistent by the code that builds it.
 */
package com.galririo.threesixty.domain.model.cart;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class ShoppingCartItemBiz {

    private ProductBiz productBiz;
    private int quantity;
    /**
     * The numeric and display forms of each price are separate fields, and setting one leaves its
     * matching display string unchanged.
     */
    private double finalPrice;
    private String displayFinalPrice;
    private double totalPrice;
    private String displayTotalPrice;
    /**
     * A String property named hashCode; getHashCode does not override Object.hashCode(), so
     * equality and hashing of this object still use identity.
     */
    private String hashCode;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDisplayFinalPrice() {
        return displayFinalPrice;
    }

    public void setDisplayFinalPrice(String displayFinalPrice) {
        this.displayFinalPrice = displayFinalPrice;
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
