/*
 * Holds the values sent to register the app: an app key, a device key and device fingerprint data.
 * The names in the annotations below set their JSON keys.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

@JsonObject
public class RequestRegisterApp {

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    @JsonField(name = "devicefingerprint")
    private DeviceFingerprintData devicefingerprint;

    /**
     * The getter and setter names follow the all-lower-case field name, and the mapper calls them
     * by exactly these names.
     */
    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
