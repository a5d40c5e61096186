/*
 * Mutable holder for one selectable item of a bundle: identifiers, name and price, quantity rules,
 * stock and default flags, plus configured and configured-origin names and prices, each price
 * paired with a text form. Every setter stores its argument unchanged and no field is computed
 * from another, so whoever fills an instance must keep the numeric prices and their text forms
 * consistent.
 */
package com.galririo.threesixty.domain.model.product.bundle;

/**
 * Bundle selection data object wrapper
 */
public class BundleSelectionBiz {

    /**
     * selectionId and productId are separate ints that read 0 until set, and an unset id cannot be
     * told apart from a real id of 0.
     */
    private int selectionId;
    private int productId;
    private String sku;
    private String name;
    private double price;
    private String priceType;
    /**
     * defaultQty and canChangeQty are only stored; nothing in this class makes qty start at
     * defaultQty or stops qty from changing when canChangeQty is false.
     */
    private int defaultQty;
    private boolean canChangeQty;
    private int position;
    /**
     * The getter is isDefault() but the setter is setIsDefault(); reflection-based mappers derive
     * property names from these method names, so renaming either one changes how the flag is
     * bound.
     */
    private boolean isDefault;
    /**
     * Explicitly false, which matches the boolean default, so an instance reports out of stock
     * until setInStock(true) is called.
     */
    private boolean inStock = false;

    /**
     * Starts at -1 rather than 0, so code reading qty can distinguish a qty that was never set
     * from one set to 0; consumers must handle the negative value.
     */
    private int qty = -1;
    private String originPriceText;

    /**
     * The configuredOrigin fields and the configured fields below are filled independently;
     * setting one group never updates the other.
     */
    private String configuredOriginName;
    private double configuredOriginPrice;
    private String configuredOriginPriceText;
    /**
     * The shopping-cart figure has its own numeric and text pair, separate from
     * configuredOriginPrice.
     */
    private double configuredOriginPriceForShoppingCart;
    private String configuredOriginPriceForShoppingCartText;

    private int inputQuantity;

    /**
     * Defaults to 0, like position; the two are separate fields and nothing here keeps them in
     * step.
     */
    private int sortingIndex;

    private String configuredName;
    private double configuredPrice;
    private String configuredPriceText;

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

    public String getOriginPriceText() {
        return originPriceText;
    }

    public void setOriginPriceText(String originPriceText) {
        this.originPriceText = originPriceText;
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
