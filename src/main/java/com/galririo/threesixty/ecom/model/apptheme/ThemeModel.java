package com.galririo.threesixty.ecom.model.apptheme;

import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.io.Serializable;

/**
 * Background and foreground colours of one themed area, as the server sends them and as colour ints.
 */
public class ThemeModel implements Serializable {
    /**
     * Only the raw strings are fields, so serialization carries the server text and never the
     * parsed ints.
     */
    private String backgroundColor;
    private String foregroundColor;

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    /**
     * Each call parses the stored text again; no parsed value is cached.
     */
    public int getBackgroundColorCode() {
        return ColorUtils.parseColor(backgroundColor);
    }

    public int getForegroundColorCode() {
        return ColorUtils.parseColor(foregroundColor);
    }
}
