/*
 * Holds one option value of an attribute, with its label, id, sort index and selected flag, three
 * numeric prices with matching display strings, and the products that carry the option. Every
 * field is an independent setter target, so no method derives a display string from a number or a
 * price bound from the product list.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCOptionBiz {

    private String displayMaxPrice;
    private String displayMinPrice;
    private String displayPrice;
    private int id;
    private String label;
    /**
     * No order is enforced: minPrice 20.0 with maxPrice 15.0 is accepted, and neither bound is
     * recomputed from price or from the products' prices.
     */
    private double maxPrice;
    private double minPrice;
    private double price;
    /**
     * May be null or empty; each entry has its own PriceBiz and stock data.
     */
    private List<SCProductBiz> products;
    private int sortingIndex;
    /**
     * A plain flag: setting it on one option does not clear it on other options of the same
     * attribute.
     */
    private boolean selected;

    public String getDisplayMaxPrice() {
        return displayMaxPrice;
    }

    public void setDisplayMaxPrice(String displayMaxPrice) {
        this.displayMaxPrice = displayMaxPrice;
    }

    public String getDisplayMinPrice() {
        return displayMinPrice;
    }

    public void setDisplayMinPrice(String displayMinPrice) {
        this.displayMinPrice = displayMinPrice;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<SCProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<SCProductBiz> products) {
        this.products = products;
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
