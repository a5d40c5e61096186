package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class FontUtils {

    /**
     * Largest system font scale the layouts are made for; larger settings are capped to it.
     */
    private static final float MAX_FONT_SCALE = 1.3f;

    /**
     * Caps the activity's font scale at MAX_FONT_SCALE so large system font settings do not break
     * the layouts.
     */
    public static void adjustFontScale(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // scaledDensity is recomputed from the capped scale; without it, sp sizes would still
            // use the old, larger scale.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Only this activity's Resources change, and views already inflated keep their sizes,
            // so call this before setting the content.
            activity.getResources().updateConfiguration(configuration, metrics);
        }
    }
}
