/*
 * Groups the entries of one wish list under its id. The list is stored and returned by reference,
 * so a caller that changes the returned list changes this model's contents.
 */
package com.galririo.threesixty.ecom.model.wishlist;

import java.util.List;

public class WishList2Model {

    private String wishListId;
    private List<WishList2ItemModel> itemModelList;

    public String getWishListId() {
        return wishListId;
    }

    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }

    public List<WishList2ItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<WishList2ItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }
}
