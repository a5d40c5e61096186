/*
 * Pixel sizes of the screen and its bars, for a context or an activity. Width and height come from
 * the default display's size. The content height subtracts the status bar height, read from the
 * platform dimension resource, and the action bar height, resolved from the theme attribute; each
 * of these falls back to 0 when it is missing.
 */
package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class ScreenHelper {

    /**
     * API level of the device.
     */
    public static int version = Build.VERSION.SDK_INT;

    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point with the display size in pixels, with x as the width and y as
        // the height.
        display.getSize(size);
        return size;
    }

    public static int getScreenWidth(Activity activity) {
        return getScreenSize(activity).x;
    }

    public static int getScreenHeight(Activity activity) {
        return getScreenSize(activity).y;
    }

    /**
     * Height of the theme's action bar in pixels, 0 when the theme sets none.
     */
    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // The resolved value is a packed dimension, which complexToDimensionPixelSize turns
            // into pixels for the screen density.
            return TypedValue.complexToDimensionPixelSize(tv.data,
                    activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Screen height left for content under the status bar and the action bar.
     */
    public static int getScreenContentViewHeight(Activity activity) {
        // Example: a 1920-pixel-high display with a 63-pixel status bar and a 147-pixel action bar
        // leaves 1710 pixels.
        return getScreenHeight(activity) - getStatusBarHeight(activity)
                - getActionBarHeight(activity);
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the height is then 0 instead of
        // a lookup of a missing resource.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
