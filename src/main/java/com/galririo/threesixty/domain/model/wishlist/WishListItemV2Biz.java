/*
 * Carries one wishlist item in the shape that WishListRepository's Magento wishlist calls take and
 * return: the item and wishlist ids, the product, its option choices, price, quantity, a note and
 * two flags. It holds no logic. Every accessor reads or writes its field directly, so the options
 * list and the product are the same objects the caller passed in.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class WishListItemV2Biz {

    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String addedAt;
    private String description;
    private String itemId;
    private List<WishListOptionBiz> options;
    /**
     * Primitive fields default to 0 or false, so an item built without calling their setters reads
     * as price 0.0, quantity 0 and both flags off.
     */
    private double price;
    private ProductBiz product;
    private int qty;
    private String wishlistId;
    private boolean onShoppingCart;
    private boolean optionsConfigured;

    public String getAddedAt() {
        return addedAt;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<WishListOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<WishListOptionBiz> options) {
        this.options = options;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public boolean isOnShoppingCart() {
        return onShoppingCart;
    }

    /**
     * By JavaBeans naming, this setter and setIsOptionsConfigured define properties named
     * isOnShoppingCart and isOptionsConfigured. Their getters define onShoppingCart and
     * optionsConfigured, so tools that pair accessors by bean naming treat each pair as two
     * separate properties.
     */
    public void setIsOnShoppingCart(boolean onShoppingCart) {
        this.onShoppingCart = onShoppingCart;
    }

    public boolean isOptionsConfigured() {
        return optionsConfigured;
    }

    public void setIsOptionsConfigured(boolean optionsConfigured) {
        this.optionsConfigured = optionsConfigured;
    }
}
