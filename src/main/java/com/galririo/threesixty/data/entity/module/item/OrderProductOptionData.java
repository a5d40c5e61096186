/*
 * Holds one product option as a name and value pair of strings, read and set through plain
 * accessors with no validation.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.GalriRioType;

public class OrderProductOptionData implements GalriRioType {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
