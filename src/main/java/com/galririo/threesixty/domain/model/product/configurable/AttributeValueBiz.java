/*
 * Holds one selectable attribute value: id, name, a numeric price with its display text, a sort
 * index and a selected flag.
 */
package com.galririo.threesixty.domain.model.product.configurable;

public class AttributeValueBiz {

    /**
     * Not derived from price; setting price 12.5 leaves displayPrice null until it is set
     * separately.
     */
    private String displayPrice;
    private int id;
    private String name;
    private double price;
    /**
     * Defaults to 0, so values with no index set tie at 0 under any ordering by this field.
     */
    private int sortingIndex;
    private boolean selected;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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
