/*
 * Serializable holder for a home screen background colour string, kept by HomeScreenModel; the
 * value is stored unchecked.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeModelBackgroundStyle implements Serializable {
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
