/*
 * Holds the body of a user-profile request: an auth-token object plus appKey and deviceKey
 * strings. Each @JsonField name is the JSON key for its field. The nested RequestAuthToken has its
 * own @JsonObject, so it maps as a separate object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestGetUserProfile {

    /**
     * Sent as a nested object under "userAuth" holding authToken and username. It stays null when
     * the key is absent.
     */
    @JsonField(name = "userAuth")
    private RequestGetUserProfile.RequestAuthToken userAuth;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public RequestGetUserProfile.RequestAuthToken getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(RequestGetUserProfile.RequestAuthToken userAuth) {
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


    /**
     * Pairs a user name with its auth token. It is read and written by
     * RequestGetUserProfile$RequestAuthToken$$JsonObjectMapper through the accessors below.
     */
    @JsonObject
    public static class RequestAuthToken {

        @JsonField(name = "authToken")
        private String authToken;

        @JsonField(name = "username")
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
