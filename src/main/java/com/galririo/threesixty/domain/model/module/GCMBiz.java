/*
 * Pairs an app id with a GCM token; both are null until set and are stored without any check.
 */
package com.galririo.threesixty.domain.model.module;

public class GCMBiz {

    private String appId;
    private String gcmToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
