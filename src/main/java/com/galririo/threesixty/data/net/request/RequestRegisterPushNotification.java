/*
 * Carries push-notification settings on top of the RequestBase fields: a push id, an error text, a
 * disable flag and device fingerprint data.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

@JsonObject
public class RequestRegisterPushNotification
        extends RequestBase {

    /**
     * Null values of this string and the next are left out of the JSON.
     */
    @JsonField(name = "pushNotificationError")
    private String pushNotificationError;

    @JsonField(name = "pushNotificationId")
    private String pushNotificationId;

    /**
     * Primitive, so it defaults to false and is written to JSON even when never set.
     */
    @JsonField(name = "disablePushNotification")
    private boolean disablePushNotification;

    /**
     * The field is camel case, but the annotation fixes the JSON key as all-lower-case
     * devicefingerprint, the same key RequestRegisterApp uses.
     */
    @JsonField(name = "devicefingerprint")
    private DeviceFingerprintData deviceFingerPrint;

    public String getPushNotificationError() {
        return pushNotificationError;
    }

    public void setPushNotificationError(String pushNotificationError) {
        this.pushNotificationError = pushNotificationError;
    }

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public boolean isDisablePushNotification() {
        return disablePushNotification;
    }

    public void setDisablePushNotification(boolean disablePushNotification) {
        this.disablePushNotification = disablePushNotification;
    }

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }
}
