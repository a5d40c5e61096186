/*
 * Bundles a map named items, from string keys to integers, with the user's auth data and two key
 * strings, the app key and the device key. The class carries no JSON annotations and holds only
 * getters and setters.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import java.util.Map;

public class AddMagentoWishListItemToCartRequestData implements GalriRioType {

    /**
     * setItems stores the caller's map reference as given, so later changes the caller makes to
     * that map show through getItems.
     */
    private Map<String, Integer> items;

    /**
     * Any of these four fields may be null until its setter is called.
     */
    private UserAuthData userAuth;

    private String appKey;

    private String deviceKey;

    public Map<String, Integer> getItems() {
        return items;
    }

    public void setItems(Map<String, Integer> items) {
        this.items = items;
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
