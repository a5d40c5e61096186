/*
 * Serializable holder for one line of a user's order: module and item identifiers, quantity,
 * product status, title, description, image, an external identifier, options, a numeric price and
 * two ready-made price strings. Each field is private and reached only through a plain getter and
 * setter that does no checks or conversions, so the object carries exactly what the code that
 * fills it sets. Being Serializable lets the item be passed through Java serialization along with
 * the rest of the order.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class OrderItemModel implements Serializable {
    private String moduleId;
    private String itemId;
    /**
     * Primitive, so an item whose quantity was never set reads as 0 rather than null.
     */
    private int quantity;
    private String productStatus;
    private String description;
    private String title;
    private String image;
    private String externalId;
    /**
     * Boxed Double, so it stays null until set and getPrice() can return null; unboxing that into
     * a double would throw.
     */
    private Double price;
    private String options;
    /**
     * Kept as text beside price; nothing here derives it or displayedTotalPrice from price and
     * quantity, so the caller must set all three together.
     */
    private String displayedPrice;
    private String displayedTotalPrice;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getDisplayedPrice() {
        return displayedPrice;
    }

    public void setDisplayedPrice(String displayedPrice) {
        this.displayedPrice = displayedPrice;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

}
