/*
 * Reply carrying a cart next to the base error and success parts, mapped by
 * ResponseCart$$JsonObjectMapper under the key "cart".
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartData;

@JsonObject
public class ResponseCart extends BaseResponse {

    @JsonField(name = "cart")
    private CartData cart;

    public CartData getCart() {
        return cart;
    }

    public void setCart(CartData cart) {
        this.cart = cart;
    }
}
