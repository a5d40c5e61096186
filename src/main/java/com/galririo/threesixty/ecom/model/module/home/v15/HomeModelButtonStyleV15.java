package com.galririo.threesixty.ecom.model.module.home.v15;

/**
 * Holds the background colour for version 15 buttons.
 */
public class HomeModelButtonStyleV15 {
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
