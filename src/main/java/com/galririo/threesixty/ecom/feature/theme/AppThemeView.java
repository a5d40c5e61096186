package com.galririo.threesixty.ecom.feature.theme;

/**
 * Implemented by screens that recolour their own widgets from a chosen theme type.
 */
public interface AppThemeView {

    /*
        Return the type of theme that you want to be use
     */
    int getThemedCode();

    /*
        Method that you can access themed color in
     */
    void updateActivatedColor();

    /*
        Reset theme color to default
     */
    void revertActivatedColor();

}
