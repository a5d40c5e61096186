/*
 * A serializable gallery entry for the v10 home screen. It holds an image URL, caption text, a
 * scaling method number and an action string. It also carries a MenuItemModel that gives the same
 * action as separate type and module fields. createDemoList builds sample data, and the remaining
 * members are plain accessors.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModelGalleryItem implements Serializable {
    private MenuItemModel menuItemModel;
    private int scalingMethod;
    private String action;
    private String image;
    private String text;

    /**
     * Returns a new list of five identical items. Each item gets its own MenuItemModel, so editing
     * one item leaves the others untouched. The action string joins the type and the module id
     * with a space. The menu item holds those same two parts separately, with id and position 0.
     */
    public static List<HomeModelGalleryItem> createDemoList() {
        List<HomeModelGalleryItem> list = new ArrayList<>();
        HomeModelGalleryItem item;
        for (int i = 0; i < 5; i++) {
            item = new HomeModelGalleryItem();
            item.setScalingMethod(0);
            item.setAction("LOADMODULE 551cafa6e4b0f3f09b7c7b6e");

            item.setImage("http://uat.shop-demo.example/mediafile/5596263858f0497532f3b1be");
            item.setText("This is just a ficking text ");
            MenuItemModel menuItemModel = new MenuItemModel();
            menuItemModel.setActionForType("551cafa6e4b0f3f09b7c7b6e");
            menuItemModel.setActionModuleId("551cafa6e4b0f3f09b7c7b6e");
            menuItemModel.setId(0);
            menuItemModel.setType("LOADMODULE");
            menuItemModel.setPosition(0);

            item.setMenuItemModel(menuItemModel);
            list.add(item);
        }

        return list;
    }

    public MenuItemModel getMenuItemModel() {
        return menuItemModel;
    }

    public void setMenuItemModel(MenuItemModel menuItemModel) {
        this.menuItemModel = menuItemModel;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
