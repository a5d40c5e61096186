/*
 * A reactive contract for a single shopping cart: each operation returns an rx Observable that
 * emits its result, and cart entries are addressed by the item's hash code.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a data store from where data is retrieved
 */
public interface CartDataStore {

    Observable<Boolean> insertItem(final CartItemData item);

    Observable<CartListData> getCart();

    Observable<Integer> getCount();

    /**
     * The hash code is the key of an entry in the cart's item map, the same value insertItem takes
     * from the item.
     */
    Observable<Boolean> deleteItem(final String hashCode);

    Observable<Integer> getItemQuantity(final String hashCode);

    Observable<CartItemData> getCartItem(final String hashCode);

    Observable<Boolean> updateQuantity(String hashCode, int newQuantity);

    Observable<Boolean> removeAllItems();

    /**
     * Looks up other cart entries for the same product, optionally leaving out the entry with the
     * given hash code.
     */
    Observable<List<CartItemData>> getRelatedItems(final String hashCode, final String productId);
}
