/*
 * Holds one order line as plain mutable fields: ids, text, an image string, a price, a quantity
 * and a status, with no checks and no derived line total.
 */
package com.galririo.threesixty.domain.model.user.order;

public class OrderItemBiz {

    private String description;
    private String externalId;
    private String image;
    /**
     * itemId, externalId and moduleId are three independent strings; nothing here relates them.
     */
    private String itemId;
    private String moduleId;
    /**
     * options is one String, and any structure inside it is not parsed here.
     */
    private String options;
    /**
     * price is never multiplied by quantity in this class, so for a quantity of 3 at 4.5 the
     * caller computes 13.5 itself.
     */
    private double price;
    private String productStatus;
    /**
     * An int that defaults to 0 and accepts negatives; no minimum is checked.
     */
    private int quantity;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
