/*
 * Holds a background colour string for a home entity through one getter and setter pair.
 */
package com.galririo.threesixty.data.entity.module.home;

public class HomeEntityBackgroundStyleData{

    private String bgColor;

    private String fgColor;

    public String getBgColor()
    {
        return bgColor;
    }

    public void setBgColor(final String bgColor)
    {
        this.bgColor = bgColor;
    }


}
