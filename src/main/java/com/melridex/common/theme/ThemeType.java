/*
 * Defines int codes for themed UI elements, using -1 for undefined.
 */
package com.melridex.common.theme;

public interface ThemeType {
    int UNDEFINED = -1;
    int MAIN_SCREEN = 2;
    int TITLE_BAR = 1;
    int LIST_ITEM = 3;
    int TEXT_INPUT = 4;
    int ACTION_BUTTON = 5;
}
