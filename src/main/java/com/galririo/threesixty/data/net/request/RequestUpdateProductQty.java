/*
 * Request body that carries a product quantity on top of whatever RequestBase2 contributes; the
 * int field stays 0 until set.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestUpdateProductQty extends RequestBase2 {

    @JsonField(name = "qty")
    private int qty;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

}
