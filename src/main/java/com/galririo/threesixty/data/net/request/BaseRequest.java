/*
 * Holds the app key, device key and user authentication block sent with a request; its JSON mapper
 * reads and writes these three fields through the accessors and leaves a null field out of the
 * JSON.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

@JsonObject
public class BaseRequest {

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Nested object, read and written by the UserAuthData mapper.
     */
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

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

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

}
