/*
 * Declares the server cart operations. All but the last three emit a CartBiz and take the app and
 * user; those aimed at one existing cart take its int cart id, plus an int cart item id for
 * single-item changes. The last two store and read back a cart id whose int type matches the
 * cartId of the cart calls.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import rx.Observable;

/**
 * Interface that represents a Repository for the online (server-side) cart.
 */
public interface OnlineCartRepository {

    Observable<CartBiz> addItemIntoExistingCart(AppBiz appBiz, UserBiz userBiz,
                                                ProductBiz productBiz,
                                                CartItemSelectionBiz cartItemSelectionBiz,
                                                int cartId);

    /**
     * Takes both the cart id and the cart item id, unlike addItemIntoExistingCart, which takes
     * only the cart id.
     */
    Observable<CartBiz> updateExistingCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
                                           CartItemSelectionBiz cartItemSelectionBiz, int cartId,
                                           int cartItemId);

    Observable<CartBiz> addItemIntoNewCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
                                           CartItemSelectionBiz cartItemSelectionBiz);

    Observable<CartBiz> getCart(AppBiz appBiz, UserBiz userBiz);

    Observable<CartBiz> clearSingleCartItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                  int cartItemId);

    Observable<CartBiz> updateQuantityOfItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                   int cartItemId, int qty);

    Observable<CartBiz> setAddressForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                          Address2Biz address2Biz);

    Observable<CartBiz> setShippingMethodForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                 String shippingMethodCode);

    Observable<CartBiz> addPromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                               String promoCode);

    /**
     * Takes the same promo code string as addPromotionCodeToCart, so the code to remove must be
     * passed back in.
     */
    Observable<CartBiz> removePromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                  String promoCode);

    /**
     * Emits an Integer count rather than a CartBiz.
     */
    Observable<Integer> getCartCount(AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> saveCartIdToLocal(int cartId);

    Observable<Integer> getLocalStoredCartId();
}
