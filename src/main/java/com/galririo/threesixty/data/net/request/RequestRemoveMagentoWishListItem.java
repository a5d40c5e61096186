/*
 * Request body holding a wish-list item id and the user's auth data, on top of whatever
 * RequestBase carries.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

@JsonObject
public class RequestRemoveMagentoWishListItem extends RequestBase {

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
