package com.galririo.threesixty.ecom.model.module.home.v10;

import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.io.Serializable;
import java.util.List;

/**
 * Model for the v10 home screen module, made from a view type string, gallery items, background
 * and button styles, and a menu. The two predicates below classify the view type.
 */
public class HomeScreenModel extends ModuleModel implements Serializable {
    private String viewType;
    private List<HomeModelGalleryItem> images;
    private HomeModelBackgroundStyle backgroundStyle;
    private HomeModelButtonStyle buttonStyle;
    private MenuModel menu;

    /**
     * True for "bggrid" or "bglist" in any letter case, e.g. "BGGrid". viewType must be set first,
     * because calling equalsIgnoreCase on a null field throws NullPointerException.
     */
    public boolean isBackgroundBased() {
        return viewType.equalsIgnoreCase("bggrid") || viewType.equalsIgnoreCase(
                "bglist");
    }

    /**
     * True only for "grid" or "list", ignoring case. These values and the bg ones never overlap,
     * so at most one predicate holds, and any other view type makes both false.
     */
    public boolean isSlideShowBased() {
        return viewType.equalsIgnoreCase("grid") || viewType.equalsIgnoreCase(
                "list");
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<HomeModelGalleryItem> getImages() {
        return images;
    }

    public void setImages(List<HomeModelGalleryItem> images) {
        this.images = images;
    }

    public HomeModelBackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeModelBackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeModelButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeModelButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public MenuModel getMenu() {
        return menu;
    }

    public void setMenu(MenuModel menu) {
        this.menu = menu;
    }
}
