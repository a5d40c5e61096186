/*
 * Mutable stock flag and count for LoganSquare mapping; isInstock and getInstock return the same
 * field, and quantity is a plain int with no range check, so a negative count is stored as given.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class ProductStockLevelData implements GalriRioType {

    @JsonField(name = "instock")
    private boolean instock;

    @JsonField(name = "quantity")
    private int quantity;

    public boolean isInstock() {
        return instock;
    }

    public boolean getInstock() {
        return instock;
    }

    public void setInstock(boolean instock) {
        this.instock = instock;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
