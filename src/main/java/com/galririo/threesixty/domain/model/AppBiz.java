/*
 * Plain mutable holder for an app's icon, key, name, numeric application type and device key, read
 * and written through getters and setters with no checks; unset strings stay null.
 */
package com.galririo.threesixty.domain.model;

public class AppBiz {

    private String appIcon;
    private String appKey;
    private String appName;
    /**
     * Primitive int, so it reads 0 until setApplicationType is called.
     */
    private int applicationType;
    private String deviceKey;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }
}
