/*
 * Reply holding the wish-list items next to the base error and success parts, with a method that
 * rebuilds them as a WishListDataV2 keyed by item id.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

import java.util.List;
import java.util.Map;

@JsonObject
public class ResponseGetMagentoWishList extends BaseResponse implements GalriRioType{

    @JsonField(name = "wishList")
    @SerializedName("wishList")
    private List<WishListItemDataV2> wishList;

    public List<WishListItemDataV2> getWishList() {
        return wishList;
    }

    public void setWishList(List<WishListItemDataV2> wishList) {
        this.wishList = wishList;
    }

    /**
     * Builds a new WishListDataV2 on each call, and skips setItems when the list is null. Items go
     * into an insertion-ordered LinkedTreeMap keyed by getItemId(), so two items with the same id
     * leave one entry holding the later item.
     */
    public WishListDataV2 getWishListEntityV2() {
        WishListDataV2 wishListDataV2 = new WishListDataV2();
        if (wishList != null) {
            Map<String, WishListItemDataV2> items = new LinkedTreeMap<>();
            for (WishListItemDataV2 itemData : wishList) {
                items.put(itemData.getItemId(), itemData);
            }
            wishListDataV2.setItems(items);
        }
        return wishListDataV2;
    }
}
