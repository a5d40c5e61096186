package com.galririo.threesixty.domain.model.metadata;

/**
 * Background and foreground colours as strings, kept as given; nothing here parses or validates
 * their format.
 */
public class ThemeColorBiz {

    private String bgColor;
    private String fgColor;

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
}
