/*
 * Holds three colour values as strings: background, foreground and pressed state. None is parsed
 * or checked here, so a malformed value passes through until code that turns it into a colour
 * reads it.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.GalriRioType;

public class HomeEntityButtonStyleData implements GalriRioType {

    private String bgColor;

    private String fgColor;

    private String pressedColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFgColor() {
        return fgColor;
    }

    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }

    public String getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = pressedColor;
    }

}
