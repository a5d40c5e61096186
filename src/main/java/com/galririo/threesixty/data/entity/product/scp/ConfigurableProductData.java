/*
 * Holds the data for a configurable product: identifiers, stock flags, several nullable prices, a
 * list of price tiers and a special price. Its paired mapper reads and writes these fields through
 * the setters and getters, using the JSON keys named in the annotations. The special price starts
 * at -1, so it stays -1 when the JSON has no "special_price" key.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.util.List;

@JsonObject
public class ConfigurableProductData {

    /**
     * The int and boolean fields default to 0 or false when the key is missing from the JSON.
     */
    @JsonField(name = "id")
    private int id;

    @JsonField(name = "sku")
    private String sku;

    @JsonField(name = "stock")
    private int stock;

    @JsonField(name = "inStock")
    private boolean inStock;

    @JsonField(name = "saleable")
    private boolean saleable;

    /**
     * The price fields are Double so they can be null. The mapper keeps them null for a JSON null
     * and does not write them when null.
     */
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    @JsonField(name = "basePrice")
    private Double basePrice;

    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    @JsonField(name = "toPrice")
    private Double toPrice;

    @JsonField(name = "fromPrice")
    private Double fromPrice;

    // Price tiers
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    // Special price
    @JsonField(name = "special_price")
    private Double specialPrice = (double) -1;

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

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * object.
     */
    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    /**
     * Returns -1.0 if nothing set it, null if the JSON held "special_price":null, and otherwise
     * the parsed value.
     */
    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }
}
