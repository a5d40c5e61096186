/*
 * Holds a compact product record: identity, text, several optional prices, sale and label flags,
 * tier prices and a special-price date window. Each field carries both a Gson SerializedName and a
 * LoganSquare JsonField with the same key, so both libraries map the same JSON. The LoganSquare
 * side goes through ProductCompactData$$JsonObjectMapper, which uses the setters and the
 * get-prefixed getters. Field initialisers set non-zero defaults that remain when a key is absent.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.util.Date;
import java.util.List;

@JsonObject
public class ProductCompactData extends BaseData {

    /**
     * A primitive int, so a missing id reads as 0 and a null id parses to 0.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("customLabel")
    @JsonField(name = "customLabel")
    private String customLabel;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * Prices are boxed Doubles, so a missing or JSON-null price stays null rather than 0.0, and
     * the mapper omits null prices when writing.
     */
    @SerializedName("basePrice")
    @JsonField(name = "basePrice")
    private Double basePrice;

    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    /**
     * saleable, showStockLabel and showPriceLabel each have both a get and an is getter returning
     * the same field; the mapper uses the get form.
     */
    @SerializedName("saleable")
    @JsonField(name = "saleable")
    private boolean saleable;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    @SerializedName("showStockLabel")
    @JsonField(name = "showStockLabel")
    private boolean showStockLabel;

    /**
     * Defaults to true, so a product parsed without this key shows the price label, while an
     * explicit JSON null parses to false.
     */
    @SerializedName("showPriceLabel")
    @JsonField(name = "showPriceLabel")
    private boolean showPriceLabel = true;

    /**
     * Null when the key is absent or its value is not an array; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    /**
     * Starts at -1.0, which is kept when special_price is absent and written back out on serialize
     * because it is non-null; a JSON null replaces it with null.
     */
    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double specialPrice = -1.0;

    /**
     * Both special dates pass through LoganSquare's registered Date converter and stay null when
     * their key is absent.
     */
    @SerializedName("special_from_date")
    @JsonField(name = "special_from_date")
    private Date specialFromDate;

    @SerializedName("special_to_date")
    @JsonField(name = "special_to_date")
    private Date specialToDate;

    /**
     * Has no JSON annotation, so the LoganSquare mapper neither reads nor writes it; it stays 2
     * unless setProductVersion is called.
     */
    private int productVersion = 2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public boolean getSaleable() {
        return saleable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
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

    public boolean getShowStockLabel() {
        return showStockLabel;
    }

    public boolean getShowPriceLabel() {
        return showPriceLabel;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    /**
     * Stores the given list itself; when parsing, the mapper passes a fresh ArrayList or null.
     */
    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    /**
     * Can return -1.0 from the default, null from an explicit JSON null, or a parsed price, so
     * callers must handle all three.
     */
    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Date getSpecialFromDate() {
        return specialFromDate;
    }

    public void setSpecialFromDate(Date specialFromDate) {
        this.specialFromDate = specialFromDate;
    }

    public Date getSpecialToDate() {
        return specialToDate;
    }

    public void setSpecialToDate(Date specialToDate) {
        this.specialToDate = specialToDate;
    }

    /**
     * Returns the same field as getSaleable; setSaleable below is what the mapper calls when
     * parsing.
     */
    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }
}
