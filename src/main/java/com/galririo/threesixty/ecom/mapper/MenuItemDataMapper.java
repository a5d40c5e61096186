/*
 * Converts a domain menu and its items into presentation models. Each item's fields are copied
 * first, then the item list is sorted with MenuUtils before it is attached to the menu.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.utils.menu.MenuUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuItemDataMapper {

    @Inject
    public MenuItemDataMapper() {
    }

    /**
     * menuBiz and its item list must be non-null. Neither is checked, so a null throws a
     * NullPointerException. An empty item list gives a menu with an empty list.
     */
    public MenuModel transform(MenuBiz menuBiz) {
        MenuModel menuModel = new MenuModel();
        menuModel.setMenuTitle(menuBiz.getMenuTitle());
        menuModel.setViewType(menuBiz.getViewType());

        MenuItemModel menuItemModel;
        List<MenuItemModel> menuItemModels = new ArrayList<>();

        for (MenuItemBiz current : menuBiz.getMenuItems()) {
            menuItemModel = transform(current);
            menuItemModels.add(menuItemModel);
        }

        // Sorting runs after every item is mapped, so the final order is whatever MenuUtils.sort
        // produces rather than the source order.
        MenuUtils.sort(menuItemModels);
        menuModel.setMenuItemModels(menuItemModels);

        return menuModel;
    }

    /**
     * The argument is not null-checked, so a null item throws a NullPointerException on its first
     * getter call.
     */
    public MenuItemModel transform(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();
        menuItemModel.setActionForType(menuItemBiz.getActionForType());
        menuItemModel.setType(menuItemBiz.getType());
        menuItemModel.setName(menuItemBiz.getName());
        menuItemModel.setImageUrl(menuItemBiz.getImageUrl());
        menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
        menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
        menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());
        return menuItemModel;
    }
}
