/*
 * Holds one product attribute as three strings: a name, its value and a description. The setters
 * store whatever they get, null included, and the getters return it unchanged.
 */
package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class ProductAttributeModel implements Serializable {
    private String desc;
    private String name;
    private String value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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
