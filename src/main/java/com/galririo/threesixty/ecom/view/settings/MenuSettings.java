/*
 * Holds the two layouts a menu can be shown in.
 */
package com.galririo.threesixty.ecom.view.settings;

public class MenuSettings {

    public enum DisplayMode {
        LIST,
        GRID
    }
}
