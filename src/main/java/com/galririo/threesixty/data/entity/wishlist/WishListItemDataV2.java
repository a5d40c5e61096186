/*
 * Holds one wishlist item as carried in JSON: the product data, three string ids and timestamps
 * (itemId, wishlistId, addedAt), a description, a double price, an int quantity and a list of
 * option entries. Every field is mapped by LoganSquare under a key equal to its name, and a
 * generated mapper converts the whole item.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import java.util.List;

@JsonObject
public class WishListItemDataV2 implements GalriRioType {

    @JsonField(name = "product")
    private ProductItemData product;

    /**
     * Kept as the raw JSON text; the mapper does no date parsing.
     */
    @JsonField(name = "addedAt")
    private String addedAt;

    @JsonField(name = "description")
    private String description;

    @JsonField(name = "itemId")
    private String itemId;

    /**
     * Primitive, so it stays 0.0 when the JSON omits the key or gives null.
     */
    @JsonField(name = "price")
    private double price;

    /**
     * Primitive as well, and 0 when missing or unconvertible.
     */
    @JsonField(name = "qty")
    private int qty;

    @JsonField(name = "wishlistId")
    private String wishlistId;

    /**
     * Null when the JSON value is not an array. The list may hold null entries taken from the
     * parsed array, and those are dropped again on output.
     */
    @JsonField(name = "options")
    private List<WishListOptionsData> options;

    public ProductItemData getProduct() {
        return product;
    }

    public void setProduct(ProductItemData product) {
        this.product = product;
    }

    public String getAddedAt() {
        return addedAt;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public List<WishListOptionsData> getOptions() {
        return options;
    }

    public void setOptions(List<WishListOptionsData> options) {
        this.options = options;
    }

}
