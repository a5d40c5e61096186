/*
 * Wraps the item list that WishListRepository.getWishList emits; the list is stored and returned
 * as given, and stays null until set.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListBiz {

    private List<WishListItemBiz> itemList;

    public List<WishListItemBiz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemBiz> itemList) {
        this.itemList = itemList;
    }
}
