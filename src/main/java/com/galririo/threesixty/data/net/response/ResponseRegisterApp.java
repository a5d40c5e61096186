/*
 * App-registration response adding an AppDataServerData object and a deviceKey string to the
 * BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.server.AppDataServerData;

@JsonObject
public class ResponseRegisterApp extends BaseResponse {

    /**
     * Null when the appData key is absent; left out of the output when null.
     */
    @JsonField(name = "appData")
    private AppDataServerData appData;

    /**
     * Holds the text form of whatever scalar was received; JSON null leaves it null.
     */
    @JsonField(name = "deviceKey")
    private String deviceKey;

    public AppDataServerData getAppData() {
        return appData;
    }

    public void setAppData(AppDataServerData appData) {
        this.appData = appData;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

}
