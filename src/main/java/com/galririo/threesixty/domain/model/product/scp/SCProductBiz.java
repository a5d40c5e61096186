/*
 * Holds one product that carries an option value: id, sku, a final price plus a PriceBiz, a stock
 * count, and in-stock and saleable flags.
 */
package com.galririo.threesixty.domain.model.product.scp;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;

public class SCProductBiz {

    /**
     * Stored separately from priceBiz; changing one does not update the other.
     */
    private double finalPrice;
    private int id;
    private PriceBiz priceBiz;
    private String sku;
    /**
     * Not tied to the flags: stock 0 with inStock true is accepted as given.
     */
    private int stock;
    private boolean inStock;
    /**
     * Independent of inStock; both are plain stored values.
     */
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

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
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
