/*
 * Holds one sort choice as a key, a display name and a selected flag. Each accessor only reads or
 * writes its own field, with no checks and no defaults beyond Java's.
 */
package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;

public class OrdersModel implements Serializable {
    private String key;
    private String name;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
