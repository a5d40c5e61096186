/*
 * Carries a login request body: a nested customer credentials object plus appKey and deviceKey
 * strings. Each field is mapped to the JSON key given in its @JsonField.
 * RequestLogin$$JsonObjectMapper reads and writes it through the getters and setters below.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestLogin {

    /**
     * Written as a nested object under "customer". When it is null the key is left out.
     */
    @JsonField(name = "customer")
    private RequestLogin.Customer customer;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public RequestLogin.Customer getCustomer() {
        return customer;
    }

    public void setCustomer(RequestLogin.Customer customer) {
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
     * Credentials object. Its fields are public and can also be reached through the accessors the
     * mapper uses.
     */
    @JsonObject
    public static class Customer {

        @JsonField(name = "username")
        public String username;

        @JsonField(name = "password")
        public String password;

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

    }
}
