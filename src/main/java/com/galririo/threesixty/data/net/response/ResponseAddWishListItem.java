/*
 * Reply that adds a single wish-list item to the base error and success parts; the field carries
 * both LoganSquare and Gson annotations for the same "item" key, so either library maps it.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

@JsonObject
public class ResponseAddWishListItem extends BaseResponse implements GalriRioType {

    @JsonField(name = "item")
    @SerializedName("item")
    private WishListItemDataV2 item;

    public WishListItemDataV2 getItem() {
        return item;
    }

    public void setItem(WishListItemDataV2 item) {
        this.item = item;
    }
}
