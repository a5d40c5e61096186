/*
 * One selectable value of an attribute, with its price and display text, id, name, key, two
 * ordering numbers and a selected flag, all set and read directly without logic.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import java.io.Serializable;

public class AttributeValueModel implements Serializable {
    /**
     * The double and displayPrice are set separately, so after setPrice(12.0) the display text
     * stays as it was until it is set too.
     */
    private double price;
    private String displayPrice;
    private int id;
    private String name;
    private String key;
    private int index;
    private int sortingIndex;
    /**
     * Starts false; more than one value can be marked selected, since nothing here clears the
     * others.
     */
    private boolean selected;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
