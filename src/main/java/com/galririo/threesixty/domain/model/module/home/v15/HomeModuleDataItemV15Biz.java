/*
 * Describes one group of home buttons: a layout code, the list of buttons and an optional
 * position.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import java.util.List;

public class HomeModuleDataItemV15Biz {

    private int layout;
    private List<HomeButtonV15Biz> buttons;
    /**
     * Unlike layout, which defaults to 0, position is boxed and stays null until set.
     */
    private Integer position;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public List<HomeButtonV15Biz> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeButtonV15Biz> buttons) {
        this.buttons = buttons;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
