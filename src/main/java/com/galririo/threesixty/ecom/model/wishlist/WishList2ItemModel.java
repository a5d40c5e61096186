/*
 * Holds one wish-list entry: its product, item and list ids, a quantity, a text description, an
 * added-at string and two flags, all reached through plain getters and setters. Entries can be
 * serialized and copied with clone(), which makes a shallow field-by-field copy.
 */
package com.galririo.threesixty.ecom.model.wishlist;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

public class WishList2ItemModel implements Serializable, Cloneable {

    private String wishListId;

    private ProductBaseModel productBaseModel;
    private String itemId;
    private String addedAt;
    private String description;
    private int qty;

    private boolean isValidOption;
    private boolean isOnShoppingCart;

    public String getWishListId() {
        return wishListId;
    }

    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }

    public ProductBaseModel getProductBaseModel() {
        return productBaseModel;
    }

    public void setProductBaseModel(ProductBaseModel productBaseModel) {
        this.productBaseModel = productBaseModel;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isValidOption() {
        return isValidOption;
    }

    public void setIsValidOption(boolean isValidOption) {
        this.isValidOption = isValidOption;
    }

    public boolean isOnShoppingCart() {
        return isOnShoppingCart;
    }

    public void setIsOnShoppingCart(boolean isOnShoppingCart) {
        this.isOnShoppingCart = isOnShoppingCart;
    }

    @Override
    public WishList2ItemModel clone() {
        // Because the class implements Cloneable, super.clone() does not throw here, so the catch
        // block and the null return are not reached in practice. The copy shares the same
        // ProductBaseModel and String instances as the original, so changes made to the product
        // through one copy show in the other.
        WishList2ItemModel newModel = null;
        try {
            newModel = (WishList2ItemModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return newModel;
    }
}
