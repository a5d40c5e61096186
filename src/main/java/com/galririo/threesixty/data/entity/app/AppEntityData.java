/*
 * Describes an app entry by icon, key, name, device key and an integer application type; the
 * @JsonField names are the JSON keys its mapper uses.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class AppEntityData implements GalriRioType {

    @JsonField(name = "appIcon")
    private String appIcon;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "appName")
    private String appName;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Defaults to 0 when absent, which cannot be told apart from an explicit 0 in the JSON.
     */
    @JsonField(name = "applicationType")
    private int applicationType;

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

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

}
