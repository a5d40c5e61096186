/*
 * Holds the app key, device key and device fingerprint sent to register an app. It carries no
 * LoganSquare annotations, so none of the mappers in this package reads or writes it.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

public class RegisterAppRequestData {
    private String appKey;
    private String deviceKey;
    /**
     * Holds the device fingerprint data. The field name uses a lower-case "f", and so do its
     * getter and setter.
     */
    private DeviceFingerprintData devicefingerprint;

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
