/*
 * Wraps the item list that WishListRepository's Magento wishlist calls emit and store; it stays
 * null until set.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListV2Biz {

    private List<WishListItemV2Biz> itemList;

    public List<WishListItemV2Biz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemV2Biz> itemList) {
        this.itemList = itemList;
    }
}
