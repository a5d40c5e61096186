/*
 * Holds a cart id, a count and a map of CartItemData keyed by string; count is a separate int and
 * is not computed from items, so the two stay in step only if callers keep them so.
 */
package com.galririo.threesixty.data.entity.cart;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.Map;

public class CartListData implements GalriRioType {

    private int cartId;

    private int count;

    private Map<String, CartItemData> items;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Map<String, CartItemData> getItems() {
        return items;
    }

    public void setItems(Map<String, CartItemData> items) {
        this.items = items;
    }

}
