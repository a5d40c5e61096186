/*
 * Holder for a wish-list update request: per-key descriptions and quantities, the caller's user
 * auth data, and the app and device keys, all read and written by its generated LoganSquare
 * mapper.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import java.util.Map;

@JsonObject
public class RequestUpdateWishListItem {

    /**
     * Keyed by string; the mapper keeps explicit nulls as null values and leaves this field null
     * when the JSON value is not an object.
     */
    @JsonField(name = "descriptions")
    private Map<String, String> descriptions;

    /**
     * Uses boxed Integer values so that a JSON null can be stored for a key.
     */
    @JsonField(name = "qties")
    private Map<String, Integer> qties;

    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public Map<String, String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(Map<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public Map<String, Integer> getQties() {
        return qties;
    }

    public void setQties(Map<String, Integer> qties) {
        this.qties = qties;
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
