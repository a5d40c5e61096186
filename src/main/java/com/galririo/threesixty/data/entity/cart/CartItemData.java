/*
 * A cart line: a ProductItemData, a hashCode string and an integer quantity, each bound by
 * @JsonField to the key of the same name.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

@JsonObject
public class CartItemData implements GalriRioType {

    @JsonField(name = "product")
    private ProductItemData product;

    /**
     * A plain string property read from and written to the JSON key hashCode; it has no tie to
     * Object.hashCode.
     */
    @JsonField(name = "hashCode")
    private String hashCode;

    /**
     * 0 until set or when absent from the JSON.
     */
    @JsonField(name = "quantity")
    private int quantity;

    public ProductItemData getProduct() {
        return product;
    }

    public void setProduct(ProductItemData product) {
        this.product = product;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
