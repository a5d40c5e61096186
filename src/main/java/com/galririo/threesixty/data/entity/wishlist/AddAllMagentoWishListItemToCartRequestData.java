/*
 * Request body for adding every wish list item to the cart. It carries the user's auth data plus
 * app and device keys, serialized by Gson under the names given in @SerializedName. Unlike the
 * entity classes, it does not implement GalriRioType.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

public class AddAllMagentoWishListItemToCartRequestData {

    @SerializedName("userAuth")
    private UserAuthData userAuth;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("deviceKey")
    private String deviceKey;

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
