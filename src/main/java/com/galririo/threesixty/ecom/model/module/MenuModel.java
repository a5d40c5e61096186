/*
 * Holds a menu title, a view type string and a list of MenuItemModel entries. It is Serializable,
 * so serializing a menu also writes its item list, and for that to succeed the items must be
 * Serializable as well.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class MenuModel implements Serializable {

    private String menuTitle;
    private List<MenuItemModel> menuItemModels;
    private String viewType;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<MenuItemModel> getMenuItemModels() {
        return menuItemModels;
    }

    public void setMenuItemModels(List<MenuItemModel> menuItemModels) {
        this.menuItemModels = menuItemModels;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

}
