/*
 * Describes one app by name, key, icon reference and an integer type. All four are set through
 * plain setters with no checks; the strings start as null and appType starts at 0, so an unset
 * type reads as 0.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class AppModel implements Serializable {
    private String appName;
    private String appKey;
    private String appIcon;
    private int appType;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

}
