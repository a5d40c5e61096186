/*
 * Pairs a product id and an item id, both strings, with the full ProductItemData and an int
 * quantity. The class has no JSON annotations and consists only of getters and setters.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

public class WishListItemData implements GalriRioType {

    private String productId;

    /**
     * May be null until set; nothing here keeps it consistent with productId.
     */
    private ProductItemData productItemEntity;

    private String itemId;

    /**
     * Primitive, so it reads as 0 until it is set.
     */
    private int quantity;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductItemData getProductItemEntity() {
        return productItemEntity;
    }

    public void setProductItemEntity(ProductItemData productItemEntity) {
        this.productItemEntity = productItemEntity;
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

}
