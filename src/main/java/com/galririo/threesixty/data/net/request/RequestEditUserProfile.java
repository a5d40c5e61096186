/*
 * Holds the body of a user-profile edit request as a mutable bean: an auth-token pair, a customer
 * record, and app and device keys. Each field is bound by @JsonField to the JSON key named in its
 * annotation, so LoganSquare can read and write it. Nothing is checked on set, and any field left
 * unset stays null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestEditUserProfile {

    /**
     * Credentials nested under "userAuth", typed as the RequestAuthToken class declared at the end
     * of this class.
     */
    @JsonField(name = "userAuth")
    private RequestEditUserProfile.RequestAuthToken userAuth;

    /**
     * Profile values being submitted, nested as an object under "customer".
     */
    @JsonField(name = "customer")
    private RequestEditUserProfile.Customer customer;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public RequestEditUserProfile.RequestAuthToken getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(RequestEditUserProfile.RequestAuthToken userAuth) {
        this.userAuth = userAuth;
    }

    public RequestEditUserProfile.Customer getCustomer() {
        return customer;
    }

    public void setCustomer(RequestEditUserProfile.Customer customer) {
        this.customer = customer;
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
     * Profile fields sent under "customer". username and password are public, so they can be set
     * directly or through their setters; firstname, lastname and email are reachable only through
     * their accessors.
     */
    @JsonObject
    public static class Customer {

        @JsonField(name = "username")
        public String username;

        @JsonField(name = "password")
        public String password;

        @JsonField(name = "firstname")
        private String firstname;

        @JsonField(name = "lastname")
        private String lastname;

        @JsonField(name = "email")
        private String email;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

    }

    /**
     * Pairs the session token with the username under the keys "authToken" and "username". Both
     * are plain strings and may be null.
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
