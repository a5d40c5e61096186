/*
 * Pairs a display string with a value string, so a list can show one text while keeping another;
 * both are stored as given.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class TokenModel implements Serializable {
    private String display;
    private String value;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
