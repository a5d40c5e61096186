/*
 * Adds a button list and an integer position to the fields inherited from BaseData; both are plain
 * stored values with no checks.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.List;

public class HomeModuleDataItemData extends BaseData {

    List<HomeModuleButtonData> buttons;
    /**
     * Defaults to 0 when never set; nothing here checks its range.
     */
    int position;

    public List<HomeModuleButtonData> getButtons()
    {
        return buttons;
    }

    public void setButtons(List<HomeModuleButtonData> buttons)
    {
        this.buttons = buttons;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
