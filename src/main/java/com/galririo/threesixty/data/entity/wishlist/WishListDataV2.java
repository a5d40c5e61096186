/*
 * Second-form wish list, keyed by String like WishListData, but holding WishListItemDataV2
 * entries.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Map;

public class WishListDataV2 implements GalriRioType {

    private Map<String, WishListItemDataV2> items;

    public Map<String, WishListItemDataV2> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemDataV2> items) {
        this.items = items;
    }
}
