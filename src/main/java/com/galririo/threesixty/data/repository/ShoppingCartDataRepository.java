/*
 * Implements the domain shopping-cart repository on top of a cart data store. Every public method
 * asks CartDataSourceFactory for a store and delegates the operation to it. Where the domain needs
 * model objects, the emitted data entities are converted through CartEntityDataMapper inside a
 * flatMap. Writes go the other way: a domain item is mapped to CartItemData before insertion. The
 * class keeps no state besides its two injected collaborators.
 */
package com.galririo.threesixty.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataStore;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ShoppingCartDataRepository implements ShoppingCartRepository {

    private final CartDataSourceFactory mCartDataSourceFactory;
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public ShoppingCartDataRepository(CartDataSourceFactory cartDataSourceFactory,
                                      CartEntityDataMapper cartEntityDataMapper) {
        this.mCartDataSourceFactory = cartDataSourceFactory;
        this.mCartEntityDataMapper = cartEntityDataMapper;
    }

    @Override
    public Observable<ShoppingCartBiz> getShoppingCart() {
        // A store is obtained on every call rather than cached, so whatever store the factory
        // returns at that moment serves the request.
        CartDataStore cartDataStore = mCartDataSourceFactory.create();
        Observable<CartListData> observableCartEntity = cartDataStore.getCart();

        return observableCartEntity.flatMap(this::mapCartEntity);
    }

    final Observable mapCartEntity(CartListData cartEntity) {
        // Log the cart data
        Gson gson = new Gson();
        // Serialises the whole cart with a fresh Gson on every emission only for the info log; the
        // mapped result does not depend on it.
        String data = gson.toJson(cartEntity);
        Log.i(this.getClass().getName(), "cart data => " + data);

        // Wraps the mapped cart in a one-item Observable so flatMap emits exactly one
        // ShoppingCartBiz per CartListData.
        return Observable.just(mCartEntityDataMapper.transform(cartEntity));
    }

    @Override
    public Observable<Boolean> addItemToCartList(ShoppingCartItemBiz cartItem) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        // Map to CartItemData
        CartItemData cartEntity = mCartEntityDataMapper.jmTransform(cartItem);

        // Returns the store's Observable unchanged, so the Boolean outcome of the insert comes
        // from the store.
        return cartDataStore.insertItem(cartEntity);
    }

    @Override
    public Observable<Integer> countShoppingCartItems() {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.getCount();
    }

    @Override
    public Observable<Boolean> deleteShoppingCartItem(String hashCode) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.deleteItem(hashCode);
    }

    @Override
    public Observable<Integer> getItemQuantity(String hashCode) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.getItemQuantity(hashCode);
    }

    @Override
    public Observable<ShoppingCartItemBiz> getCartItem(String hashCode) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.getCartItem(hashCode)
                .flatMap(this::mapCartItemEntity);
    }

    /**
     * A missing item is emitted as null instead of an error or an empty stream, so subscribers of
     * getCartItem must check for null.
     */
    final Observable mapCartItemEntity(CartItemData cartItemEntity) {

        if (cartItemEntity == null) {
            return Observable.just(null);
        } else {
            return Observable.just(mCartEntityDataMapper.transform(cartItemEntity));
        }
    }

    @Override
    public Observable<Boolean> updateQuantity(String hashCode, int newQuantity) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.updateQuantity(hashCode, newQuantity);
    }

    @Override
    public Observable<Boolean> removeAllShoppingCartItem() {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.removeAllItems();
    }

    @Override
    public Observable<List<ShoppingCartItemBiz>> getRelatedItems(String hashCode, String productModuleId) {
        CartDataStore cartDataStore = mCartDataSourceFactory.create();

        return cartDataStore.getRelatedItems(hashCode, productModuleId)
                .flatMap(this::mapRelatedItemEntities);
    }

    /**
     * A null list and an empty list both become a single null emission, never an empty list. For
     * example, when a hash code has no related items, subscribers receive null. Otherwise the raw
     * List goes straight to the mapper's transform.
     */
    final Observable mapRelatedItemEntities(List cartItemEntities) {
        if (cartItemEntities == null || cartItemEntities.isEmpty()) {
            return Observable.just(null);
        } else {
            return Observable.just(mCartEntityDataMapper.transform(cartItemEntities));
        }
    }
}
