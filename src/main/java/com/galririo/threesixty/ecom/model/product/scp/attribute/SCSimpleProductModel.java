/*
 * One simple product behind an option, with its sku, stock, flags, final price, price model and
 * the set of option ids it belongs to, all stored as set.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;
import java.util.Set;

public class SCSimpleProductModel implements Serializable {
    private int id;
    private String sku;
    /**
     * stock and inStock are separate: a stock of 0 does not clear inStock, and each keeps the
     * value last set.
     */
    private int stock;
    private boolean inStock;
    private boolean saleable;
    private double finalPrice;
    private PriceModel priceModel;
    /**
     * A Set despite the name, so each id appears at most once and adding 5 twice leaves one entry;
     * contains(5) autoboxes the int to an Integer for the lookup.
     */
    private Set<Integer> optionIdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public Set<Integer> getOptionIdList() {
        return optionIdList;
    }

    public void setOptionIdList(Set<Integer> optionIdList) {
        this.optionIdList = optionIdList;
    }

}
