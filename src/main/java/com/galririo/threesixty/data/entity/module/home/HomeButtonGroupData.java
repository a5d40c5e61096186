/*
 * Carries a list of home button entries, null until set; the getter and setter share that same
 * list object.
 */
package com.galririo.threesixty.data.entity.module.home;

import java.util.List;

public class HomeButtonGroupData{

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
