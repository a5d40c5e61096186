package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

/**
 * Small questions about the device and the installed app.
 */
public class AndroidHelper {

    /**
     * Version name and code of the installed app, for example "1.4.2 (42)"; empty when the package
     * cannot be read.
     */
    public static String getBuildInfo(Context context) {
        try {
            // Flags 0: only the version fields are needed, not the app's components.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the permission is granted now.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API levels up to maxInstallTimeLevel permissions are granted at install time, so this is
     * true there; above it the runtime grant decides.
     */
    public static boolean hasPermission(Context context, String permission, int maxInstallTimeLevel) {
        // Short-circuits, so at or below the level the runtime grant is never checked.
        return Build.VERSION.SDK_INT <= maxInstallTimeLevel || hasPermission(context, permission);
    }

    /**
     * Whether the device can place phone calls.
     */
    public static boolean hasTelephonyService(Context context) {
        // Devices without the telephony feature are rejected before the service is asked for.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return false;
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing service and PHONE_TYPE_NONE both count as unable to call.
        return telephonyManager != null
                && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * True when a package of that name is installed. GET_ACTIVITIES only adds activity data to a
     * result that is not read.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Width in pixels the text takes when drawn with this typeface at this size in pixels.
     */
    public static int measureTextWidth(Typeface typeface, String text, float textSize) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        // Rounds up, so a width of 41.2 gives 42 and the last glyph is never clipped. A new Paint
        // is made on each call, so no state is shared between calls.
        return (int) Math.ceil(paint.measureText(text));
    }
}
