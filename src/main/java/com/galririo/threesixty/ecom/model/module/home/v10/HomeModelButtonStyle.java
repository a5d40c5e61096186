/*
 * Holds three colour strings for a button: background, foreground and the pressed-state colour.
 * They are stored as given, and nothing here parses them or checks their format.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeModelButtonStyle implements Serializable {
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
