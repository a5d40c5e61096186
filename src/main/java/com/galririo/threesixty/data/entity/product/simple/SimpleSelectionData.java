/*
 * Holds one selectable value of a product option: its id, SKU, name, price, position, price type
 * and file or image and text limits. It also holds two fields, an input value and a selected flag,
 * that have no JSON annotation. The mapper never reads or writes those two, so they keep only what
 * code sets through their setters.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class SimpleSelectionData {

    /**
     * Not annotated, so it starts as null after parsing and is never written to JSON.
     */
    private String inputValue;

    @JsonField(name = "valueId")
    private String valueId;

    @JsonField(name = "sku")
    private String sku;

    @JsonField(name = "name")
    private String name;

    /**
     * A primitive double, so JSON null and a missing key both leave or make it 0.0.
     */
    @JsonField(name = "price")
    private double price;

    @JsonField(name = "position")
    private int position;

    @JsonField(name = "fileExtension")
    private String fileExtension;

    /**
     * The image sizes and character limit default to 0 when absent from the JSON.
     */
    @JsonField(name = "imageSizeX")
    private int imageSizeX;

    @JsonField(name = "imageSizeY")
    private int imageSizeY;

    @JsonField(name = "maxCharacters")
    private int maxCharacters;

    @JsonField(name = "priceType")
    private String priceType;

    /**
     * Not annotated, so it is false after every parse and is never written to JSON.
     */
    private boolean selected;

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String file_extension) {
        this.fileExtension = file_extension;
    }

    public int getImageSizeX() {
        return imageSizeX;
    }

    public void setImageSizeX(int image_size_x) {
        this.imageSizeX = image_size_x;
    }

    public int getImageSizeY() {
        return imageSizeY;
    }

    public void setImageSizeY(int image_size_y) {
        this.imageSizeY = image_size_y;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int max_characters) {
        this.maxCharacters = max_characters;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String price_type) {
        this.priceType = price_type;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String value_id) {
        this.valueId = value_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
