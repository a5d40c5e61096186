/*
 * Holds one product linked to a configurable product, with its id, final price, quantity, stock
 * and saleable flags, and a map of string pairs.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import java.util.TreeMap;

public class AssociatedProductBiz {

    private double finalPrice;
    private int id;
    /**
     * A TreeMap orders keys by natural String order, so "color" comes before "size" whatever the
     * insertion order, and "10" before "9". The getter hands out this same map, so changes made
     * through it show here.
     */
    private TreeMap<String,String> map;
    private int qty;
    private boolean inStock;
    private boolean saleable;

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TreeMap<String,String> getMap() {
        return map;
    }

    public void setMap(TreeMap<String,String> map) {
        this.map = map;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }
}
