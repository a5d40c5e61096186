/*
 * Describes one selectable item inside a bundle option: identifiers linking it to its option and
 * product, catalogue price and quantity rules, and a set of configured names, prices and their
 * text forms. It is a serializable bean with no logic; each getter returns the stored value and
 * each setter overwrites it, so prices and their text counterparts can drift apart unless callers
 * set both together.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;

public class BundleSelectionModel implements Serializable {
    private int position;
    /**
     * Starts as not in stock, so a selection reads as unavailable until setInStock(true) is
     * called.
     */
    private boolean inStock = false;
    /**
     * Starts at -1 rather than 0, so a quantity that was never set can be told apart from an
     * explicit zero.
     */
    private int qty = -1;
    private int optionId;
    /**
     * Held separately from qty and defaultQty; nothing here copies one into another or checks it
     * against canChangeQty.
     */
    private int inputQuantity;

    private int selectionId;
    private int productId;
    private String name;
    private String sku;
    /**
     * price and priceType are stored independently; this class never interprets priceType when
     * reading price.
     */
    private double price;
    private String priceType;
    private int defaultQty;
    private boolean canChangeQty;
    private boolean isDefault;
    private String originPriceText;
    private boolean selected;
    private String configuredOriginName;
    private double configuredOriginPrice;
    private String configuredOriginPriceText;
    /**
     * configuredPriceText is not formatted from configuredPrice: after setConfiguredPrice(4.0),
     * getConfiguredPriceText still returns whatever string was last set, or null if none.
     */
    private String configuredPriceText;
    private double configuredPrice;
    private String configuredName;
    /**
     * Kept apart from position; the class sorts nothing and only stores the index for callers that
     * do.
     */
    private int sortingIndex;
    /**
     * A third price track alongside price and configuredPrice, with its own text field; none of
     * the three is derived from another inside this class.
     */
    private double configuredOriginPriceForShoppingCart;
    private String configuredOriginPriceForShoppingCartText;

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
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

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    /**
     * Only a stored flag; setInputQuantity and setQty do not consult it.
     */
    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Under bean naming this getter implies a property named default while setIsDefault implies
     * one named isDefault, so reflection-based mappers may not pair them as one read-write
     * property.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOriginPriceText() {
        return originPriceText;
    }

    public void setOriginPriceText(String originPriceText) {
        this.originPriceText = originPriceText;
    }

    /**
     * Defaults to false and is independent of isDefault; setting one does not change the other.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getConfiguredOriginName() {
        return configuredOriginName;
    }

    public void setConfiguredOriginName(String configuredOriginName) {
        this.configuredOriginName = configuredOriginName;
    }

    public double getConfiguredOriginPrice() {
        return configuredOriginPrice;
    }

    public void setConfiguredOriginPrice(double configuredOriginPrice) {
        this.configuredOriginPrice = configuredOriginPrice;
    }

    public String getConfiguredOriginPriceText() {
        return configuredOriginPriceText;
    }

    public void setConfiguredOriginPriceText(String configuredOriginPriceText) {
        this.configuredOriginPriceText = configuredOriginPriceText;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public String getConfiguredName() {
        return configuredName;
    }

    public void setConfiguredName(String configuredName) {
        this.configuredName = configuredName;
    }

    public double getConfiguredPrice() {
        return configuredPrice;
    }

    public void setConfiguredPrice(double configuredPrice) {
        this.configuredPrice = configuredPrice;
    }

    public String getConfiguredPriceText() {
        return configuredPriceText;
    }

    public void setConfiguredPriceText(String configuredPriceText) {
        this.configuredPriceText = configuredPriceText;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public double getConfiguredOriginPriceForShoppingCart() {
        return configuredOriginPriceForShoppingCart;
    }

    public void setConfiguredOriginPriceForShoppingCart(double configuredOriginPriceForShoppingCart) {
        this.configuredOriginPriceForShoppingCart = configuredOriginPriceForShoppingCart;
    }

    public String getConfiguredOriginPriceForShoppingCartText() {
        return configuredOriginPriceForShoppingCartText;
    }

    public void setConfiguredOriginPriceForShoppingCartText(String configuredOriginPriceForShoppingCartText) {
        this.configuredOriginPriceForShoppingCartText = configuredOriginPriceForShoppingCartText;
    }
}
