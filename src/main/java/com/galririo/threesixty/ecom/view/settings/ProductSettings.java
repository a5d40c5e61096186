/*
 * Defines the layouts a product can be shown in, maps integer view types to those layouts and
 * steps through them in a cycle.
 */
package com.galririo.threesixty.ecom.view.settings;

public class ProductSettings {
    public enum DisplayMode {
        LIST,
        CARD,
        GRID,
        WISH_LIST
    }


    /**
     * Only 0, 1 and 2 map to distinct modes. Any other value, such as 3 or -1, falls back to LIST,
     * so WISH_LIST is never returned.
     */
    public static DisplayMode convertToDisplayMode(int viewType) {
        DisplayMode displayMode;
        switch (viewType) {
            case 0:
                displayMode = DisplayMode.LIST;
                break;
            case 1:
                displayMode = DisplayMode.CARD;
                break;
            case 2:
                displayMode = DisplayMode.GRID;
                break;
            default:
                displayMode = DisplayMode.LIST;
                break;
        }

        return displayMode;
    }

    /**
     * Steps LIST to CARD to GRID and back to LIST. WISH_LIST is outside this cycle and goes to
     * LIST. A null argument throws NullPointerException at the switch.
     */
    public static DisplayMode nextMode(DisplayMode displayMode) {
        DisplayMode nextMode;

        switch (displayMode) {
            case LIST:
                nextMode = DisplayMode.CARD;
                break;
            case CARD:
                nextMode = DisplayMode.GRID;
                break;
            case GRID:
                nextMode = DisplayMode.LIST;
                break;
            default:
                nextMode = DisplayMode.LIST;
                break;
        }

        return nextMode;
    }
}
