/*
 * Holds the background colour string that styles home buttons, with a plain getter and setter.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

public class HomeButtonStyleV15Biz {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
