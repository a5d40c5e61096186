/*
 * Order request body of four values, each mapped to an explicit JSON key by Gson annotations: an
 * app key, user auth data, a device fingerprint and a device key. Its setters store values as
 * given, with no checks or defaults.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

/**
 * Stands alone rather than extending GalririoOrderRequest, yet uses the same "devicefingerprint"
 * key. Renaming either key would split the two request shapes.
 */
public class GalririoOrderRequestData {

    @SerializedName("appKey")
    private String appKey;
    /**
     * This class types "userAuth" as UserAuthData, while CreateAddressRequestData types the same
     * key as AuthTokenRequestData. Payloads under one key can therefore differ in shape between
     * the two requests.
     */
    @SerializedName("userAuth")
    private UserAuthData userAuth;
    @SerializedName("devicefingerprint")
    private DeviceFingerprintData deviceFingerPrint;
    /**
     * A plain string sent alongside the fingerprint object, not inside it, so callers must set
     * both when both are wanted.
     */
    @SerializedName("deviceKey")
    private String deviceKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
