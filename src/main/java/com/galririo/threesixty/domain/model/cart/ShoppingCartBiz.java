/*
 * Mutable bean for a shopping cart, holding its id, item count, numeric and display totals, and
 * the list of line items. Nothing recomputes count or amount from the list, so each caller must
 * keep them consistent.
 */
package com.galririo.threesixty.domain.model.cart;

import java.util.List;

public class ShoppingCartBiz {

    private int cartId;
    private int count;
    /**
     * Stored separately from displayAmount; setting one never updates the other.
     */
    private double amount;
    private String displayAmount;
    /**
     * The reference is kept as given, and the field is null until set, so an empty cart may be
     * either null or an empty list.
     */
    private List<ShoppingCartItemBiz> shoppingCartItemBizList;

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<ShoppingCartItemBiz> getShoppingCartItemBizList() {
        return shoppingCartItemBizList;
    }

    public void setShoppingCartItemBizList(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        this.shoppingCartItemBizList = shoppingCartItemBizList;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }
}
