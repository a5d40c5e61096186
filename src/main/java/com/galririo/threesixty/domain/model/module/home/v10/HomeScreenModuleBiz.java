/*
 * Adds a home screen's layout to the shared module fields: background and button styles, a list of
 * gallery items, an embedded MenuBiz and a view type string.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;

import java.util.List;

public class HomeScreenModuleBiz extends BaseModuleBiz {

    private HomeModuleBackgroundStyleBiz backgroundStyle;
    private HomeModuleButtonStyleBiz buttonStyle;
    private List<HomeGalleryItemBiz> images;
    /**
     * The menu is itself a module type, so it holds its own copy of the shared module fields,
     * separate from this screen's.
     */
    private MenuBiz menu;
    private String viewtype;

    /**
     * This is the only constructor, so a home screen module is always built from an existing
     * BaseModuleBiz whose shared fields are copied in. A null argument leaves those fields at
     * their defaults.
     */
    public HomeScreenModuleBiz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public HomeModuleBackgroundStyleBiz getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeModuleBackgroundStyleBiz backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeModuleButtonStyleBiz getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeModuleButtonStyleBiz buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public List<HomeGalleryItemBiz> getImages() {
        return images;
    }

    public void setImages(List<HomeGalleryItemBiz> images) {
        this.images = images;
    }

    public MenuBiz getMenu() {
        return menu;
    }

    public void setMenu(MenuBiz menu) {
        this.menu = menu;
    }

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }
}
