/*
 * Holds home module settings read from JSON, with the Gson SerializedName annotations tying each
 * field to a JSON key that often differs from the field name, for example changeStatus to status
 * and screenTitleLogo to logoUrl. The accessors only read and write fields, with no defaults
 * beyond Java's zero values of false, 0 and null. The nested button style and the slide list are
 * filled by Gson from the buttonStyle object and the slides array.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModuleMetaDataData {

    /**
     * The boolean accessors follow the field names with is and setIs prefixes, not the JSON keys.
     */
    @SerializedName("displayScreenTitleText")
    boolean isDisplayScreenTitle;
    @SerializedName("screenTitleLogo")
    String logoUrl;
    @SerializedName("slideshowDisabled")
    boolean isSlideShowEnable;

    @SerializedName("version")
    String version;
    @SerializedName("changeStatus")
    int status;
    /**
     * Null when the JSON has no buttonStyle object.
     */
    @SerializedName("buttonStyle")
    HomeModuleButtonStyleData buttonStyleEntity;
    /**
     * Null when the JSON has no slides key, since no empty list is put in its place.
     */
    @SerializedName("slides")
    List<HomeModuleSlideData> slides;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<HomeModuleSlideData> getSlides() {
        return slides;
    }

    public void setSlides(List<HomeModuleSlideData> slides) {
        this.slides = slides;
    }

    public HomeModuleButtonStyleData getButtonStyleEntity() {
        return buttonStyleEntity;
    }

    public void setButtonStyleEntity(final HomeModuleButtonStyleData buttonStyleEntity) {
        this.buttonStyleEntity = buttonStyleEntity;
    }

    public boolean isDisplayScreenTitle()
    {
        return isDisplayScreenTitle;
    }

    public void setIsDisplayScreenTitle(boolean isDisplayScreenTitle)
    {
        this.isDisplayScreenTitle = isDisplayScreenTitle;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl)
    {
        this.logoUrl = logoUrl;
    }

    public boolean isSlideShowEnable()
    {
        return isSlideShowEnable;
    }

    public void setIsSlideShowEnable(boolean isSlideShowEnable)
    {
        this.isSlideShowEnable = isSlideShowEnable;
    }

}
