/*
 * Abstract base for order requests that adds a device fingerprint to whatever BaseRequest carries.
 * Gson writes the fingerprint under the key "devicefingerprint", and subclasses such as the
 * quote-order request inherit it.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.net.request.BaseRequest;

public abstract class GalririoOrderRequest extends BaseRequest {

    /**
     * The key is fixed by the annotation, so renaming the Java field leaves the JSON unchanged.
     */
    @SerializedName("devicefingerprint")
    private DeviceFingerprintData deviceFingerPrint;

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }
}
