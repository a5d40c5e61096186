/*
 * Registration request body: account details, a list of addresses, appKey and deviceKey strings,
 * and OAuth info, each under the JSON key in its @JsonField. RequestRegister$$JsonObjectMapper
 * reads and writes it through getOAuthInfoData and setOAuthInfoData. The lowercase-o accessor pair
 * reads and writes the same field.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;
import java.util.List;

@JsonObject
public class RequestRegister {

    @JsonField(name = "account")
    private UserData account;

    /**
     * Null when the key was absent or its value was not an array. An empty list is kept distinct
     * and is written as [].
     */
    @JsonField(name = "addresses")
    private List<AddressData> addresses;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    @JsonField(name = "oAuthInfoData")
    private OAuthInfoData oAuthInfoData;

    public UserData getAccount() {
        return account;
    }

    public void setAccount(UserData account) {
        this.account = account;
    }

    public List<AddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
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

    public OAuthInfoData getOAuthInfoData() {
        return oAuthInfoData;
    }

    /**
     * Returns the same field as getOAuthInfoData, so either name can be used.
     */
    public OAuthInfoData getoAuthInfoData() {
        return oAuthInfoData;
    }

    public void setOAuthInfoData(OAuthInfoData oAuthInfoData) {
        this.oAuthInfoData = oAuthInfoData;
    }

    /**
     * Assigns the same field as setOAuthInfoData, so the last call of either one wins.
     */
    public void setoAuthInfoData(OAuthInfoData oAuthInfoData) {
        this.oAuthInfoData = oAuthInfoData;
    }

}
