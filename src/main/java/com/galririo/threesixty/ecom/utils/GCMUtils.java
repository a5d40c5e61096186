/*
 * Reports whether Google Play services is usable on the device.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GCMUtils {

    public static boolean isPlayServicesAvailable(Context context) {
        // Check device for Play Services APK.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS, such as a missing, outdated or disabled install, is
        // logged at info level and returns false, and the user is not offered a way to resolve it.
        if (resultCode != ConnectionResult.SUCCESS) {
            Log.i(GCMUtils.class.getName(), "This device is not supported.");
            return false;
        }

        return true;
    }

}
