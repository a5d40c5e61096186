/*
 * Mutable bundle selection record with ids, a position and sorting index, quantity values, stock
 * and default flags, and name, sku, price and price type text, each bound by LoganSquare to the
 * JSON key of the same name. Quantities and price come in two forms: defaultQty and price as
 * strings, inputQuantity and quantity as ints, with no conversion between them here. None of the
 * setters checks its input.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class BundleSelectionData implements GalriRioType {

    @JsonField(name = "canChangeQty")
    private boolean canChangeQty;

    /**
     * Separate from quantity and defaultQty; nothing in this class keeps the three in step.
     */
    @JsonField(name = "inputQuantity")
    private int inputQuantity;

    @JsonField(name = "selectionId")
    private int selectionId;

    @JsonField(name = "position")
    private int position;

    /**
     * Kept as text exactly as read, so any numeric use has to parse it first.
     */
    @JsonField(name = "defaultQty")
    private String defaultQty;

    /**
     * isInstock and getInstock both return this field; the mapper writes through isInstock.
     */
    @JsonField(name = "instock")
    private boolean instock;

    /**
     * Likewise read by both isIsDefault and getIsDefault.
     */
    @JsonField(name = "isDefault")
    private boolean isDefault;

    @JsonField(name = "name")
    private String name;

    /**
     * Price is text here, unlike the double price in AttributeValueData and finalPrice in
     * AssociatedProductData.
     */
    @JsonField(name = "price")
    private String price;

    @JsonField(name = "priceType")
    private String priceType;

    @JsonField(name = "productId")
    private int productId;

    @JsonField(name = "quantity")
    private int quantity;

    @JsonField(name = "sku")
    private String sku;

    /**
     * Ordering key read and written as a plain int; it defaults to 0, so selections never given
     * one share the same value.
     */
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String defaultQty) {
        this.defaultQty = defaultQty;
    }

    public boolean isInstock() {
        return instock;
    }

    public boolean getInstock() {
        return instock;
    }

    public void setInstock(boolean instock) {
        this.instock = instock;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

}
