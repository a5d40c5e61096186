/*
 * Wraps a list of home button entries; the field stays null until setButtons is called, and
 * callers share that list object.
 */
package com.galririo.threesixty.data.entity.module.home;

import java.util.List;

public class HomeDataItemData{

    List<HomeModuleButtonData> buttons;

    public List<HomeModuleButtonData> getButtons()
    {
        return buttons;
    }

    public void setButtons(List<HomeModuleButtonData> buttons)
    {
        this.buttons = buttons;
    }
}
