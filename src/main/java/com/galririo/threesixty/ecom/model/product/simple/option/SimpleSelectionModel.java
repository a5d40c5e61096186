/*
 * Holds what one value of a custom option needs to show and price itself, plus the text entered
 * for it and whether it is selected. Nothing here checks inputValue against the character or image
 * limits, or works out displayPrice from price.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;

public class SimpleSelectionModel implements Serializable {
    private String optionId;
    private int position;
    private String fileExtension;
    /**
     * imageSizeX and imageSizeY default to 0 when never set, as does maxCharacters.
     */
    private int imageSizeX;
    private int imageSizeY;
    /**
     * Checking an input against this means comparing inputValue.length(): "hello" has length 5,
     * which is over a limit of 4, and a null inputValue throws on length().
     */
    private int maxCharacters;
    private String name;
    private double price;
    /**
     * A String kept beside the double price; the two are set independently.
     */
    private String priceType;
    private String sku;
    private String valueId;
    private String displayPrice;
    /**
     * Null until set, and not tied to selected, so a value can be selected with no input, or hold
     * input while unselected.
     */
    private String inputValue;
    private boolean selected;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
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

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public int getImageSizeX() {
        return imageSizeX;
    }

    public void setImageSizeX(int imageSizeX) {
        this.imageSizeX = imageSizeX;
    }

    public int getImageSizeY() {
        return imageSizeY;
    }

    public void setImageSizeY(int imageSizeY) {
        this.imageSizeY = imageSizeY;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
