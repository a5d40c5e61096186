package com.galririo.threesixty.ecom.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colour helpers for the theme colours the server sends as text.
 */
public class ColorUtils {

    /**
     * Share of black mixed into a colour for its pressed or disabled shade.
     */
    private static final float SHADE_PERCENT = 0.2f;

    /**
     * Reads "#RRGGBB", "#AARRGGBB" or the same without the leading '#'. A missing colour gives
     * transparent.
     */
    public static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        }
        String color = colorString.trim();
        // The '#' is added before parsing, so "FF0000" and "#FF0000" give the same colour. Text
        // that is not hex makes Color.parseColor throw IllegalArgumentException.
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        return Color.parseColor(color);
    }

    /**
     * Scales each RGB channel by factor (0.8 keeps 80% of it); alpha is kept.
     */
    public static int makeDarker(int color, float factor) {
        // A red of 200 with factor 0.8 becomes 160. The cast truncates, so 0.8 × 255 = 204.0 gives
        // 204.
        return Color.argb(Color.alpha(color),
                Math.max(0, (int) (Color.red(color) * factor)),
                Math.max(0, (int) (Color.green(color) * factor)),
                Math.max(0, (int) (Color.blue(color) * factor)));
    }

    /**
     * Moves each RGB channel towards white by factor (0.1 closes 10% of the gap); alpha is kept.
     */
    public static int makeLighter(int color, float factor) {
        // A red of 100 with factor 0.1 becomes 100 + 155 × 0.1 = 115.5, truncated to 115.
        return Color.argb(Color.alpha(color),
                Math.min(255, (int) (Color.red(color) + (255 - Color.red(color)) * factor)),
                Math.min(255, (int) (Color.green(color) + (255 - Color.green(color)) * factor)),
                Math.min(255, (int) (Color.blue(color) + (255 - Color.blue(color)) * factor)));
    }

    /**
     * The colour with SHADE_PERCENT of black blended in, used for pressed and disabled states.
     */
    public static int shadeColor2(int color) {
        // 1 − 0.2 = 0.8, so each channel keeps 80%: white 255 becomes 204.
        return makeDarker(color, 1f - SHADE_PERCENT);
    }
}
