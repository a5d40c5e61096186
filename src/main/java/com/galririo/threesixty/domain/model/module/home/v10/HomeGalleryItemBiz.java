/*
 * Describes one image entry of a home gallery: an image, its caption text, an action string, a
 * scaling method code and an optional MenuItemBiz held alongside them.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;

public class HomeGalleryItemBiz {

    private String action;
    private String image;
    private MenuItemBiz menuItem;
    /**
     * Kept as a bare int code. Its values are not defined in this class, and it defaults to 0 when
     * never set.
     */
    private int scalingMethod;
    private String text;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public MenuItemBiz getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItemBiz menuItem) {
        this.menuItem = menuItem;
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
}
