/*
 * Search-suggestion request that adds the typed query and a device fingerprint object to the
 * fields inherited from RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

@JsonObject
public class RequestGetSearchSuggestion extends RequestBase2 {

    /**
     * Serialized under the lower-case key "devicefingerprint"; a null value leaves it out.
     */
    @JsonField(name = "devicefingerprint")
    private DeviceFingerprintData devicefingerprint;

    @JsonField(name = "query")
    private String query;

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
