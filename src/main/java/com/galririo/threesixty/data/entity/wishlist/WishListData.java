/*
 * Wish list stored as a map of WishListItemData entries, with the type of the map's String keys
 * left to the caller.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Map;

public class WishListData implements GalriRioType{

    private Map<String, WishListItemData> items;

    public Map<String, WishListItemData> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemData> items) {
        this.items = items;
    }
}
