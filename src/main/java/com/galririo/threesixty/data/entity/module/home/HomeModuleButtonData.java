/*
 * Mutable record for one button: text, image, colour, an action string, int position and
 * scalingMethod, and a web link paired with a webLinked flag.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.GalriRioType;

public class HomeModuleButtonData implements GalriRioType {

    private String action;

    private String text;

    private int scalingMethod;

    /**
     * position is an int here, unlike the String position of ModuleMetaMainMenuItemData.
     */
    private int position;

    private String color;

    private String image;

    /**
     * webLinked and webLink are set separately and never checked against each other, so the flag
     * can be true with a null link. Code that follows the link should test both.
     */
    private boolean webLinked;

    private String webLink;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

}
