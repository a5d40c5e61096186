/*
 * Gathers the settings of one home screen module: the screen title, its logo URL and whether the
 * title is shown, and the slides with a flag for playing them as a slide show. It also holds the
 * grouped home buttons with one module-level button style, plus flags for search and the shopping
 * cart. The base module data goes to the superclass at construction, and every other field is
 * filled afterwards through setters.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class HomeScreenModuleV15Biz extends BaseModuleBiz {

    /**
     * A primitive int, so it reads 0 until setModuleId is called.
     */
    private int moduleId;
    private boolean slideShowEnabled;
    private List<HomeModuleDataItemV15Biz> homeButtonGroups;
    /**
     * One style object held at module level rather than on each group in homeButtonGroups.
     */
    private HomeButtonStyleV15Biz buttonStyleV15;
    private String screenTitle;
    private boolean isDisplayScreenTitle;
    private String screenTitleLogoUrl;
    private List<HomeSlideBiz> homeSlides;

    private boolean searchOptionEnabled;
    private boolean shoppingCartEnabled;

    /**
     * This is the only constructor, so each instance needs a BaseModuleBiz, which it hands to the
     * superclass. Fields declared here keep their defaults (0, false, null) until set.
     */
    public HomeScreenModuleV15Biz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Writes the same field as setIsSlideShowEnabled below. Either setter may be used, and the
     * last call wins.
     */
    public void setSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public List<HomeModuleDataItemV15Biz> getHomeButtonGroups() {
        return homeButtonGroups;
    }

    public void setHomeButtonGroups(List<HomeModuleDataItemV15Biz> homeButtonGroups) {
        this.homeButtonGroups = homeButtonGroups;
    }

    public HomeButtonStyleV15Biz getButtonStyleV15() {
        return buttonStyleV15;
    }

    public void setButtonStyleV15(HomeButtonStyleV15Biz buttonStyleV15) {
        this.buttonStyleV15 = buttonStyleV15;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public boolean isDisplayScreenTitle() {
        return isDisplayScreenTitle;
    }

    /**
     * The setter keeps the is prefix so that it pairs with the isDisplayScreenTitle field and
     * getter.
     */
    public void setIsDisplayScreenTitle(boolean isDisplayScreenTitle) {
        this.isDisplayScreenTitle = isDisplayScreenTitle;
    }

    public String getScreenTitleLogoUrl() {
        return screenTitleLogoUrl;
    }

    public void setScreenTitleLogoUrl(String screenTitleLogoUrl) {
        this.screenTitleLogoUrl = screenTitleLogoUrl;
    }

    public List<HomeSlideBiz> getHomeSlides() {
        return homeSlides;
    }

    public void setHomeSlides(List<HomeSlideBiz> homeSlides) {
        this.homeSlides = homeSlides;
    }

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    /**
     * A second setter for slideShowEnabled, named to match the isSlideShowEnabled getter.
     */
    public void setIsSlideShowEnabled(boolean isSlideShowEnabled) {
        this.slideShowEnabled = isSlideShowEnabled;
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
