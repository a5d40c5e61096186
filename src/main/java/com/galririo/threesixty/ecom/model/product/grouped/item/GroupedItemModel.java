/*
 * One member product of a grouped product: its identity, stock and saleable flags, quantities,
 * image, price model and ordering numbers. It only stores what the setters give it; nothing here
 * computes a price or limits a quantity.
 */
package com.galririo.threesixty.ecom.model.product.grouped.item;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;

public class GroupedItemModel implements Serializable {
    /**
     * qty and inputQuantity are separate ints, each 0 by default; setting one never changes the
     * other.
     */
    private int qty;
    private int productId;
    private String sku;
    /**
     * A String, unlike the int quantities: comparing it with qty means parsing it, where
     * Integer.parseInt("2") gives 2 and a null or non-numeric value throws NumberFormatException.
     */
    private String defaultQty;
    private boolean inStock;
    private String name;
    private boolean saleable;
    private int position;
    /**
     * showImage and image are independent, so showImage can be true while image is still null.
     */
    private boolean showImage;
    private String image;
    private int inputQuantity;
    /**
     * Held by reference, so a PriceModel shared between items shows the same changes in each.
     */
    private PriceModel priceModel;
    /**
     * Separate from position; both default to 0.
     */
    private int sortingIndex;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String defaultQty) {
        this.defaultQty = defaultQty;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

}
