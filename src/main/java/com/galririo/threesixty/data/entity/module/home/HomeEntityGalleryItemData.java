/*
 * Mutable record for one gallery item: an image, caption text, an action string and an int
 * scalingMethod.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.GalriRioType;

public class HomeEntityGalleryItemData implements GalriRioType {

    private String action;

    /**
     * scalingMethod is a raw int with no constants or range check here. Any value is accepted, and
     * it reads 0 when never set.
     */
    private int scalingMethod;

    private String image;

    private String text;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
