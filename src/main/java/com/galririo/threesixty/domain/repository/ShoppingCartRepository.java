/*
 * Declares a cart whose items are addressed by a String hashCode key. Items are added whole, then
 * read, counted, changed in quantity or deleted by that key. countShoppingCartItems and
 * getItemQuantity both emit Integers, one for the whole cart and one for a single key.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the shoppingcart data.
 */
public interface ShoppingCartRepository {

    Observable<ShoppingCartBiz> getShoppingCart();

    Observable<Boolean> addItemToCartList(ShoppingCartItemBiz cartItem);

    Observable<Integer> countShoppingCartItems();

    Observable<Boolean> deleteShoppingCartItem(String hashCode);

    Observable<Integer> getItemQuantity(String hashCode);

    Observable<ShoppingCartItemBiz> getCartItem(String hashCode);

    Observable<Boolean> updateQuantity(String hashCode, int newQuantity);

    Observable<Boolean> removeAllShoppingCartItem();

    Observable<List<ShoppingCartItemBiz>> getRelatedItems(String hashCode, String productModuleId);
}
