/*
 * Request body for creating an address, holding an app key, auth token data, the address itself, a
 * customer id and a device key. Each value maps to an explicit JSON key, and setters store their
 * arguments unchanged.
 */
package com.galririo.threesixty.data.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

public class CreateAddressRequestData {

    @SerializedName("appKey")
    private String appKey;
    /**
     * This class uses AuthTokenRequestData for "userAuth", while GalririoOrderRequestData uses
     * UserAuthData under the same key.
     */
    @SerializedName("userAuth")
    private AuthTokenRequestData userAuth;
    /**
     * The key is plural, but the field holds a single Address2Data, so the JSON value is one
     * object, not an array.
     */
    @SerializedName("addresses")
    private Address2Data addresses;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("deviceKey")
    private String deviceKey;

    public AuthTokenRequestData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(AuthTokenRequestData userAuth) {
        this.userAuth = userAuth;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Address2Data getAddresses() {
        return addresses;
    }

    public void setAddresses(Address2Data addresses) {
        this.addresses = addresses;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
