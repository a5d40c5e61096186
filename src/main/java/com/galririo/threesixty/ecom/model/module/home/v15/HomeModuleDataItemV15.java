/*
 * Holds an integer layout code and a list of HomeButtonV15 buttons. The list is stored and
 * returned by reference, and layout is 0 until set.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;
import java.util.List;

public class HomeModuleDataItemV15 implements Serializable {
    private int layout;
    private List<HomeButtonV15> buttons;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public List<HomeButtonV15> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeButtonV15> buttons) {
        this.buttons = buttons;
    }

}
