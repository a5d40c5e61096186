/*
 * Fills a data-layer device fingerprint from the platform: a fixed OS name, the release version,
 * the manufacturer and model from Build, and the secure Android ID as the fingerprint.
 */
package com.galririo.threesixty.data.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.exception.DeviceDataReadException;

/**
 * Reads what the server is told about this device.
 */
public class SystemUtils {

    public static DeviceFingerprintData getDeviceFingerprint(Context context)
            throws DeviceDataReadException {
        DeviceFingerprintData data = new DeviceFingerprintData();
        data.setOs("Android");
        data.setVersion(Build.VERSION.RELEASE);
        data.setManufacturer(Build.MANUFACTURER);
        data.setModel(Build.MODEL);
        // The ID is read through the given context's content resolver, so the context must not be
        // null.
        data.setFingerprint(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        return data;
    }
}
