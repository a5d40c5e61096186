/*
 * Maps a home screen configuration annotated for Gson: slides, a button style, screen title
 * options, an int change status, and enabled, search and shopping cart flags. @SerializedName ties
 * each annotated field to a JSON key that can differ from the field name, for example buttonStyle
 * for buttonStyleEntity and screenTitleLogo for logoUrl. It implements GalriRioType for a module's
 * meta-data slot.
 */
package com.galririo.threesixty.data.entity.module;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleSlideData;

import java.util.List;

public class ModuleMetaHomeDataV15 implements GalriRioType {

    /**
     * The fields are package-private, so code in this package can set them without going through
     * the setters.
     */
    @SerializedName("slides")
    List<HomeModuleSlideData> slides;

    @SerializedName("buttonStyle")
    HomeModuleButtonStyleData buttonStyleEntity;

    /**
     * The getter is isDisplayScreenTitle but the setter is setIsDisplayScreenTitle, so tools that
     * derive property names from accessors see different names for the two.
     */
    @SerializedName("displayScreenTitleText")
    boolean isDisplayScreenTitle;

    @SerializedName("screenTitleLogo")
    String logoUrl;

    @SerializedName("slideshowDisabled")
    boolean isSlideShowEnable;

    String screenTitleText;

    /**
     * The key matches the field name, and the annotation pins it so that a different naming policy
     * or a field rename does not change the JSON key.
     */
    @SerializedName("changeStatus")
    int changeStatus;

    @SerializedName("enabled")
    boolean enabled;

    @SerializedName("searchOptionEnabled")
    boolean searchOptionEnabled;

    @SerializedName("shoppingCartEnabled")
    boolean shoppingCartEnabled;

    public List<HomeModuleSlideData> getSlides() {
        return slides;
    }

    public void setSlides(List<HomeModuleSlideData> slides) {
        this.slides = slides;
    }

    public HomeModuleButtonStyleData getButtonStyleEntity() {
        return buttonStyleEntity;
    }

    public void setButtonStyleEntity(HomeModuleButtonStyleData buttonStyleEntity) {
        this.buttonStyleEntity = buttonStyleEntity;
    }

    public boolean isDisplayScreenTitle() {
        return isDisplayScreenTitle;
    }

    public void setIsDisplayScreenTitle(boolean displayScreenTitle) {
        isDisplayScreenTitle = displayScreenTitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isSlideShowEnabled() {
        return isSlideShowEnable;
    }

    public void setIsSlideShowEnable(boolean slideShowEnable) {
        isSlideShowEnable = slideShowEnable;
    }

    public String getScreenTitleText() {
        return screenTitleText;
    }

    public void setScreenTitleText(String screenTitleText) {
        this.screenTitleText = screenTitleText;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
