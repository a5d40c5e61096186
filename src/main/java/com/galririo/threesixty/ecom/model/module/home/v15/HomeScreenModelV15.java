/*
 * Model for the v15 home screen module. It holds feature flags for slideshow, cart and search, the
 * slide list, a list of button groups, a shared button style and an optional screen title with a
 * logo URL. Three private helpers each append one group built from HomeButtonV15 sample lists. The
 * other members are plain accessors.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class HomeScreenModelV15 extends ModuleModel {
    private boolean slideShowEnabled;
    private boolean shoppingCartEnabled;
    private boolean searchOptionEnabled;
    private List<HomeModelSlide> homeSlides;
    private List<HomeModuleDataItemV15> homeButtonGroups;
    private HomeModelButtonStyleV15 buttonStyleV15;

    private String screenTitle;
    /**
     * Read through isDisplayScreenTitle and written through setIsDisplayScreenTitle; it defaults
     * to false like the other flags.
     */
    private boolean isDisplayScreenTitle;
    private String screenTitleLogoUrl;

    /**
     * Appends a new group with layout 1 holding createGroup1's three buttons. The list passed in
     * must be non-null and accept add.
     */
    private static void addDummyButtonGroup1(List<HomeModuleDataItemV15> list) {
        HomeModuleDataItemV15 groupModel;
        groupModel = new HomeModuleDataItemV15();
        // layout 1
        groupModel.setLayout(1);
        groupModel.setButtons(HomeButtonV15.createGroup1());
        list.add(groupModel);
    }

    /**
     * Appends a group with layout 2 holding createGroup2's two buttons.
     */
    private static void addDummyButtonGroup2(List<HomeModuleDataItemV15> list) {
        HomeModuleDataItemV15 groupModel;
        groupModel = new HomeModuleDataItemV15();
        // layout 2
        groupModel.setLayout(2);
        groupModel.setButtons(HomeButtonV15.createGroup2());
        list.add(groupModel);
    }

    /**
     * Uses layout 3 but is filled from createGroup1, so its three buttons match group 1 in
     * everything but the layout number.
     */
    private static void addDummyButtonGroup3(List<HomeModuleDataItemV15> list) {
        HomeModuleDataItemV15 groupModel;
        groupModel = new HomeModuleDataItemV15();
        // layout 3
        groupModel.setLayout(3);
        groupModel.setButtons(HomeButtonV15.createGroup1());
        list.add(groupModel);
    }

    public void setSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public List<HomeModuleDataItemV15> getHomeButtonGroups() {
        return homeButtonGroups;
    }

    public void setHomeButtonGroups(List<HomeModuleDataItemV15> homeButtonGroups) {
        this.homeButtonGroups = homeButtonGroups;
    }

    public HomeModelButtonStyleV15 getButtonStyleV15() {
        return buttonStyleV15;
    }

    public void setButtonStyleV15(HomeModelButtonStyleV15 buttonStyleV15) {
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

    public void setIsDisplayScreenTitle(boolean isDisplayScreenTitle) {
        this.isDisplayScreenTitle = isDisplayScreenTitle;
    }

    public String getScreenTitleLogoUrl() {
        return screenTitleLogoUrl;
    }

    public void setScreenTitleLogoUrl(String screenTitleLogoUrl) {
        this.screenTitleLogoUrl = screenTitleLogoUrl;
    }

    public List<HomeModelSlide> getHomeSlides() {
        return homeSlides;
    }

    public void setHomeSlides(List<HomeModelSlide> homeSlides) {
        this.homeSlides = homeSlides;
    }

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    /**
     * Writes the same field as setSlideShowEnabled, so whichever of the two setters runs last
     * decides the value.
     */
    public void setIsSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean isSearchOptionEnabled) {
        this.searchOptionEnabled = isSearchOptionEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
