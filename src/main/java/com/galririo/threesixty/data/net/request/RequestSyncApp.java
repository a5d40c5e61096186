/*
 * Plain holder for the app and device keys sent in a sync request; LoganSquare reads and writes
 * the two annotated fields by their JSON names, through the getters and setters.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestSyncApp {

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * The mapper's parse uses this no-argument constructor, then fills the fields by setter.
     */
    public RequestSyncApp() {
    }

    public RequestSyncApp(String appKey, String deviceKey) {
        this.appKey = appKey;
        this.deviceKey = deviceKey;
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
