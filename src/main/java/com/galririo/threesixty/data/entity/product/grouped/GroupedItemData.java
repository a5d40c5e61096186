/*
 * Holds one item of a grouped product, with identity, display, quantity and price fields and an
 * optional list of tier prices, on top of what it inherits from ProductStockLevelData. Fields
 * marked JsonField round-trip through GroupedItemData$$JsonObjectMapper. inputQuantity and
 * sortingIndex carry no annotation and are never read or written by that mapper, so they exist
 * only in memory.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.ProductStockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.util.List;

/**
 * Mutable bean with an implicit no-argument constructor, which the mapper uses to create an
 * instance before calling the setters.
 */
@JsonObject
public class GroupedItemData extends ProductStockLevelData {

    @JsonField(name = "image")
    private String image;

    /**
     * Primitive, so it defaults to false when the JSON omits it and is always written on
     * serialize.
     */
    @JsonField(name = "showImage")
    private boolean showImage;

    /**
     * Set only by callers, and lost on any serialize and parse round trip.
     */
    private int inputQuantity; // quantity that user input

    @JsonField(name = "productId")
    private int productId;

    @JsonField(name = "sku")
    private String sku;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "priceType")
    private String priceType;

    /**
     * Kept as text; the mapper reads it with getValueAsString, so a numeric JSON value such as 2
     * is stored as "2".
     */
    @JsonField(name = "defaultQty")
    private String defaultQty;

    @JsonField(name = "saleable")
    private boolean saleable;

    @JsonField(name = "position")
    private int position;

    /**
     * Boxed so that a missing or JSON null price stays null and is omitted on output, unlike the
     * primitive price in TierPriceData.
     */
    @JsonField(name = "basePrice")
    private Double basePrice;

    @JsonField(name = "finalPrice")
    private Double finalPrice;

    @JsonField(name = "price")
    private Double price;

    @JsonField(name = "priceView")
    private String priceView;

    /**
     * Null when the JSON had no array under tierPrices; the setter keeps the list it is given, so
     * the caller and this object share that instance.
     */
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPriceList;

    /**
     * Not mapped to JSON, like inputQuantity.
     */
    private int sortingIndex;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the same field as isShowImage; the mapper's serialize reads this one.
     */
    public boolean getShowImage() {
        return showImage;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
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

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String qty) {
        this.defaultQty = qty;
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

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public List<TierPriceData> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceData> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }
}
