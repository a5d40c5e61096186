/*
 * Groups the theme colours as six ThemeColorBiz slots, one each for the title bar, main display,
 * list items, input fields, action buttons and navigation buttons. Each getter and setter reads or
 * replaces one slot, and a slot holds null until it is set, so callers must handle a partly filled
 * theme.
 */
package com.galririo.threesixty.domain.model.metadata;

public class AppThemeBiz {

    private ThemeColorBiz titleBar;
    private ThemeColorBiz mainDisplay;
    private ThemeColorBiz listItem;
    private ThemeColorBiz inputField;
    private ThemeColorBiz actionButton;
    private ThemeColorBiz navButton;

    public ThemeColorBiz getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(ThemeColorBiz titleBar) {
        this.titleBar = titleBar;
    }

    public ThemeColorBiz getMainDisplay() {
        return mainDisplay;
    }

    public void setMainDisplay(ThemeColorBiz mainDisplay) {
        this.mainDisplay = mainDisplay;
    }

    public ThemeColorBiz getListItem() {
        return listItem;
    }

    public void setListItem(ThemeColorBiz listItem) {
        this.listItem = listItem;
    }

    public ThemeColorBiz getInputField() {
        return inputField;
    }

    public void setInputField(ThemeColorBiz inputField) {
        this.inputField = inputField;
    }

    public ThemeColorBiz getActionButton() {
        return actionButton;
    }

    public void setActionButton(ThemeColorBiz actionButton) {
        this.actionButton = actionButton;
    }

    public ThemeColorBiz getNavButton() {
        return navButton;
    }

    public void setNavButton(ThemeColorBiz navButton) {
        this.navButton = navButton;
    }
}
