/*
 * Mutable record for one slide, with the same fields as HomeModuleButtonData declared in a
 * different order: text, image, colour, action, position, scalingMethod, and a web link with its
 * webLinked flag.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.GalriRioType;

public class HomeModuleSlideData implements GalriRioType {

    private String action;

    private String color;

    private String image;

    private int position;

    private int scalingMethod;

    private String text;

    /**
     * webLinked starts false and is not tied to webLink, so a true flag with a null link is
     * possible.
     */
    private boolean webLinked;

    private String webLink;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isWebLinked() {
        return webLinked;
    }

    /**
     * Returns the same field as isWebLinked, so both names read one value. If either is changed,
     * keep the other in step.
     */
    public boolean getWebLinked() {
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
