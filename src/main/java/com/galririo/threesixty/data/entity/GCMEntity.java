/*
 * Holds the app id and push token pair that GCMEntity$$JsonObjectMapper reads from and writes to
 * JSON under the keys appId and gcmToken.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GCMEntity {

    /**
     * This key matches the literal the mapper checks in parseField and writes in serialize.
     */
    @JsonField(name = "gcmToken")
    private String gcmToken;

    @JsonField(name = "appId")
    private String appId;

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
