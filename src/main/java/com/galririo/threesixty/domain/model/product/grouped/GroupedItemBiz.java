/*
 * Describes one member of a grouped product, with its identity, image, ordering, stock and
 * saleable flags, a PriceBiz and three quantity fields. Each is stored as given, and none of the
 * quantities, prices or flags is derived from another.
 */
package com.galririo.threesixty.domain.model.product.grouped;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;

public class GroupedItemBiz {

    /**
     * Kept as text while qty and inputQuantity are ints, so using it as a number needs parsing,
     * which fails on empty or non-numeric text.
     */
    private String defaultQty;
    private String image;
    private int inputQuantity;
    private String name;
    private int position;
    /**
     * Held by reference and may be null; several items share one PriceBiz if the caller sets the
     * same instance on each.
     */
    private PriceBiz priceBiz;
    /**
     * An int id, unlike the string id of ProductBiz.
     */
    private int productId;
    private int qty;
    private String sku;
    private int sortingIndex;
    private boolean inStock;
    private boolean saleable;
    /**
     * Starts false like inStock and saleable until set.
     */
    private boolean showImage;

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String defaultQty) {
        this.defaultQty = defaultQty;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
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

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }
}
