/*
 * Holds the three strings a forgot-password request carries, customerId, appKey and deviceKey.
 * Each has a pass-through getter and setter, is not validated, and stays null until set.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ForgotPasswordRequestData implements GalriRioType {

    private String customerId;

    private String appKey;

    private String deviceKey;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

}
