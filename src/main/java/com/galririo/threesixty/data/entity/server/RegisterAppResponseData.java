/*
 * Holds a registration response: a device key and the app's data, marked as a GalriRioType.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;

public class RegisterAppResponseData implements GalriRioType {
    /**
     * Package-private, so classes in this package can set these fields directly, without going
     * through the setters.
     */
    String deviceKey;
    AppDataServerData appData;

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public AppDataServerData getAppData() {
        return appData;
    }

    public void setAppData(AppDataServerData appData) {
        this.appData = appData;
    }

}
