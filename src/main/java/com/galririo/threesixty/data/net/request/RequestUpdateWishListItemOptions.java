/*
 * Request body carrying a wish-list item's data together with the user's auth data, on top of
 * whatever RequestBase carries.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;

@JsonObject
public class RequestUpdateWishListItemOptions extends RequestBase {

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    /**
     * Both annotations name the key "item", so Gson and LoganSquare use the same key. The
     * LoganSquare mapper writes "item" before "userAuth" and leaves out either one when it is
     * null.
     */
    @SerializedName("item")
    @JsonField(name = "item")
    private WishListItemRequestData item;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public WishListItemRequestData getItem() {
        return item;
    }

    public void setItem(WishListItemRequestData item) {
        this.item = item;
    }
}
