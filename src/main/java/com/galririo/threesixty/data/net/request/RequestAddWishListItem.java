/*
 * Request body for adding one wish-list item: the item data, the user's authentication block and
 * the app and device keys. Unlike the cart requests it declares the keys itself instead of
 * extending a base class, and its JSON mapper reads and writes all four through the accessors.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;

@JsonObject
public class RequestAddWishListItem {

    /**
     * Serialized as a nested object; left out of the JSON while null.
     */
    @JsonField(name = "item")
    private WishListItemRequestData item;

    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public WishListItemRequestData getItem() {
        return item;
    }

    public void setItem(WishListItemRequestData item) {
        this.item = item;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

}
