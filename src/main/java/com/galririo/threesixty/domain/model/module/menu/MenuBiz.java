/*
 * Adds a menu to the shared module fields: a title, a view type string and an ordered list of
 * MenuItemBiz entries. It can only be built from a BaseModuleBiz, whose shared fields the
 * constructor copies in.
 */
package com.galririo.threesixty.domain.model.module.menu;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class MenuBiz extends BaseModuleBiz {

    private List<MenuItemBiz> menuItems;
    private String menuTitle;
    private String viewType;

    public MenuBiz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public List<MenuItemBiz> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItemBiz> menuItems) {
        this.menuItems = menuItems;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
