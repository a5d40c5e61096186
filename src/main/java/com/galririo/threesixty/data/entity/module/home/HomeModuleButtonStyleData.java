/*
 * Holds the background colour string used for home module button styling.
 */
package com.galririo.threesixty.data.entity.module.home;

public class HomeModuleButtonStyleData {

    String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(final String bgColor) {
        this.bgColor = bgColor;
    }
}
