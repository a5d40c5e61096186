/*
 * One option value of an attribute: its id, label, price, flags, ordering numbers, the simple
 * products that carry it, and a minimum and a maximum price, each with its display text. Every
 * field is set and read directly; no price, range or text is worked out here.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import java.io.Serializable;
import java.util.List;

public class SCOptionModel implements Serializable {
    private int id;
    private String label;
    private double price;
    private String displayPrice;
    private boolean selected;
    private int sortingIndex;
    /**
     * index and sortingIndex are distinct ints, both 0 by default.
     */
    private int index;
    /**
     * Null until set; the list is kept by reference, so products added to it from outside appear
     * here too.
     */
    private List<SCSimpleProductModel> scSimpleProductModelList;
    /**
     * minPrice and maxPrice are stored as given; nothing ties them to each other, to price or to
     * the product list, so a minimum of 20.0 with a maximum of 10.0 is kept unchanged.
     */
    private double minPrice;
    /**
     * Like the other display strings, it is set on its own and never rebuilt from the double
     * beside it.
     */
    private String displayMinPrice;
    private double maxPrice;
    private String displayMaxPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<SCSimpleProductModel> getScSimpleProductModelList() {
        return scSimpleProductModelList;
    }

    public void setScSimpleProductModelList(List<SCSimpleProductModel> scSimpleProductModelList) {
        this.scSimpleProductModelList = scSimpleProductModelList;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getDisplayMinPrice() {
        return displayMinPrice;
    }

    public void setDisplayMinPrice(String displayMinPrice) {
        this.displayMinPrice = displayMinPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getDisplayMaxPrice() {
        return displayMaxPrice;
    }

    public void setDisplayMaxPrice(String displayMaxPrice) {
        this.displayMaxPrice = displayMaxPrice;
    }

}
