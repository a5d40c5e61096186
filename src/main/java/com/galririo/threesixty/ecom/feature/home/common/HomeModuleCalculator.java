/*
 * Derives slide and button heights from a width using fixed ratios, truncating the result toward
 * zero.
 */
package com.galririo.threesixty.ecom.feature.home.common;

public class HomeModuleCalculator {

    private static final float SLIDE_HEIGHT_RATIO = 0.7111f;
    private static final float BUTTON_HEIGHT_RATIO = 0.3555f;

    public static int getSlideHeight(int width) {
        // A width of 1080 gives 1080 * 0.7111 = 767.988, which the cast truncates to 767.
        return (int) (width*SLIDE_HEIGHT_RATIO);
    }

    public static int getButtonHeight(int width) {
        // A width of 1080 gives 1080 * 0.3555 = 383.94, which the cast truncates to 383.
        return (int) (width*BUTTON_HEIGHT_RATIO);
    }

}
