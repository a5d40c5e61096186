/*
 * Holds an app key, a device key and an optional nested pair of auth token and username. The
 * RequestBase2 mappers turn these into a JSON object with the same keys.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestBase2 {

    /**
     * The name in the annotation is the JSON key the mapper reads and writes for this field.
     */
    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Stays null unless set, and a null value is left out of the JSON entirely.
     */
    @JsonField(name = "userAuth")
    private RequestAuthToken userAuth;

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

    public RequestAuthToken getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(RequestAuthToken userAuth) {
        this.userAuth = userAuth;
    }

    /**
     * Nested type; its annotations give no names, so the JSON keys are the field names authToken
     * and username, as its mapper shows.
     */
    @JsonObject
    public static class RequestAuthToken {

        @JsonField
        private String authToken;

        @JsonField
        private String username;

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }


}
