package com.galririo.threesixty.ecom.feature.theme.view.drawble;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/**
 * Builds the themed drawables and colour lists that the theme views set on themselves.
 */
public final class DrawableBuilder {

    /**
     * Pressed states are drawn this much darker, disabled states at this alpha.
     */
    private static final float PRESSED_FACTOR = 0.8f;
    /**
     * About half opacity. The min in disabledColor keeps a colour that is already more
     * transparent.
     */
    private static final int DISABLED_ALPHA = 0x80;

    private DrawableBuilder() {
    }

    /**
     * A rectangle filled with the colour, with a stroke and rounded corners.
     */
    public static Drawable makeShape(int backgroundColor, int strokeColor, int strokeWidth, int strokeRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        shape.setStroke(strokeWidth, strokeColor);
        // strokeRadius sets the corner radius, not the stroke width.
        shape.setCornerRadius(strokeRadius);
        return shape;
    }

    /**
     * A top to bottom gradient from the first colour to the second.
     */
    public static Drawable makeGradient(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
    }

    /**
     * A solid background in the colour, darker while pressed and faded while disabled.
     */
    public static Drawable makeColorStateListDrawable(int color) {
        StateListDrawable drawable = new StateListDrawable();
        // The first matching state wins. Disabled therefore beats pressed, and the wildcard must
        // stay last or it hides the others.
        drawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabledColor(color)));
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor(color)));
        drawable.addState(StateSet.WILD_CARD, new ColorDrawable(color));
        return drawable;
    }

    /**
     * A text colour list matching makeColorStateListDrawable.
     */
    public static ColorStateList makeColorStateList(int color) {
        // Same state order as makeColorStateListDrawable, for the same reason.
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_pressed},
                        StateSet.WILD_CARD},
                new int[]{disabledColor(color), pressedColor(color), color});
    }

    private static int pressedColor(int color) {
        // Alpha is kept. Example: rgb(100, 200, 50) becomes (80, 160, 40), with the cast
        // truncating any fraction.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * PRESSED_FACTOR),
                (int) (Color.green(color) * PRESSED_FACTOR),
                (int) (Color.blue(color) * PRESSED_FACTOR));
    }

    private static int disabledColor(int color) {
        // Example: alpha 0xFF becomes 0x80, while alpha 0x40 stays 0x40. The colour channels are
        // unchanged.
        return Color.argb(Math.min(Color.alpha(color), DISABLED_ALPHA),
                Color.red(color), Color.green(color), Color.blue(color));
    }
}
