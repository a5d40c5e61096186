/*
 * Holds a home screen layout: a list of gallery images, a view type string, a menu data string,
 * and background and button style objects. It implements GalriRioType for a module's meta-data
 * slot, and its members are fields with getters and setters only.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.home.HomeEntityBackgroundStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityGalleryItemData;

import java.util.List;

public class ModuleMetaHomeData implements GalriRioType {

    /**
     * The images are stored as the list given, in that order, and the field is null until set.
     */
    private List<HomeEntityGalleryItemData> images;
    private String viewtype;
    /**
     * menuData is kept as one raw string, and this class does not parse it.
     */
    private String menuData;
    private HomeEntityBackgroundStyleData backgroundStyle;
    private HomeEntityButtonStyleData buttonStyle;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public List<HomeEntityGalleryItemData> getImages() {
        return images;
    }

    public void setImages(List<HomeEntityGalleryItemData> images) {
        this.images = images;
    }

    public HomeEntityBackgroundStyleData getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeEntityBackgroundStyleData backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeEntityButtonStyleData getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeEntityButtonStyleData buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public String getMenuData() {
        return menuData;
    }

    public void setMenuData(String menuData) {
        this.menuData = menuData;
    }

}
