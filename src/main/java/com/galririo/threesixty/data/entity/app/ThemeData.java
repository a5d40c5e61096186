/*
 * Holds colour pairs for six areas of the interface, each a ColorGroup with a background and a
 * foreground colour string. The strings are kept exactly as given, with no parsing or validation
 * here, and a group missing from the payload stays null.
 */
package com.galririo.threesixty.data.entity.app;

public class ThemeData {

    private ColorGroup titleBar;

    private ColorGroup mainDisplay;

    private ColorGroup listItem;

    private ColorGroup inputField;

    private ColorGroup actionbutton;

    private ColorGroup navbutton;

    public ColorGroup getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(ColorGroup titleBar) {
        this.titleBar = titleBar;
    }

    public ColorGroup getMainDisplay() {
        return mainDisplay;
    }

    public void setMainDisplay(ColorGroup mainDisplay) {
        this.mainDisplay = mainDisplay;
    }

    public ColorGroup getListItem() {
        return listItem;
    }

    public void setListItem(ColorGroup listItem) {
        this.listItem = listItem;
    }

    public ColorGroup getInputField() {
        return inputField;
    }

    public void setInputField(ColorGroup inputField) {
        this.inputField = inputField;
    }

    public ColorGroup getActionbutton() {
        return actionbutton;
    }

    public void setActionbutton(ColorGroup actionbutton) {
        this.actionbutton = actionbutton;
    }

    public ColorGroup getNavbutton() {
        return navbutton;
    }

    public void setNavbutton(ColorGroup navbutton) {
        this.navbutton = navbutton;
    }

    /**
     * A non-static inner class, so each ColorGroup holds a hidden reference to an enclosing
     * ThemeData, and code outside this class must write theme.new ColorGroup() to create one.
     */
    public class ColorGroup {

        /**
         * Package-private fields that Gson fills by name from the bgColor and fgColor keys.
         */
        String bgColor;

        String fgColor;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getFgColor() {
            return fgColor;
        }

        public void setFgColor(String fgColor) {
            this.fgColor = fgColor;
        }
    }
}
