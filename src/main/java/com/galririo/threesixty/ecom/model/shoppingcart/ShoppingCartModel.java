/*
 * Plain mutable holder for a cart: item count, numeric amount with a separate display string, cart
 * id and the list of ShoppingCartItemModel entries. Nothing here derives one field from another,
 * so count and amount are never recomputed from the list. Whoever fills the model must set them so
 * they agree with the items.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import java.util.List;

public class ShoppingCartModel {

    private int count;
    private double amount;
    private List<ShoppingCartItemModel> shoppingCartItemModels;
    private int cartId;
    private String displayPrice;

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

    public List<ShoppingCartItemModel> getShoppingCartItemModels() {
        return shoppingCartItemModels;
    }

    public void setShoppingCartItemModels(List<ShoppingCartItemModel> shoppingCartItemModels) {
        this.shoppingCartItemModels = shoppingCartItemModels;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
