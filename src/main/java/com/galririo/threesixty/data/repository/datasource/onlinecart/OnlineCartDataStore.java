/*
 * Declares the reactive contract for a server-side shopping cart, where each call returns an rx
 * Observable. Remote operations answer with a full ResponseCart, except getCartCount, which
 * returns a ResponseCartItemCount. Every remote call takes the app and user data. Operations on an
 * existing cart also take its integer cart id, while addItemIntoNewCart and getCart do not.
 * saveCartIdToLocal and getLocalStoredCartId take no app or user data, so a cart id can be stored
 * and read back on its own and later passed to the methods that need cartId.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import rx.Observable;

public interface OnlineCartDataStore {

    /**
     * Needs a cartId the caller already holds; addItemIntoNewCart is the variant with no id
     * parameter.
     */
    Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData,
                                                     UserData userData,
                                                     ProductItemData productItemData,
                                                     CartItemSelectionData cartItemSelection,
                                                     int cartId);

    /**
     * Takes both cartId and cartItemId as well as the product and selection, so it addresses one
     * entry inside a known cart.
     */
    Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData,
                                                UserData userData,
                                                ProductItemData productItemData,
                                                CartItemSelectionData cartItemSelection,
                                                int cartId,
                                                int cartItemId);

    Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData,
                                                UserData userData,
                                                ProductItemData productItemData,
                                                CartItemSelectionData cartItemSelection);

    /**
     * Takes no cart id, so the cart is selected from the app and user data alone.
     */
    Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData);

    Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData,
                                                UserData userData,
                                                int cartId);

    /**
     * Narrower than clearAllItemInCart: it adds cartItemId so that only one entry is addressed.
     */
    Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData,
                                                       UserData userData,
                                                       int cartId,
                                                       int cartItemId);

    /**
     * qty is a plain int with no range enforced by this contract; an implementation decides how
     * zero or negative values are treated.
     */
    Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData,
                                                        UserData userData,
                                                        int cartId,
                                                        int cartItemId,
                                                        int qty);

    Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData,
                                               UserData userData,
                                               int cartId,
                                               Address2Data address2Data);

    Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData,
                                                      UserData userData,
                                                      int cartId,
                                                      String shippingMethodCode);

    /**
     * Adding and removing a promotion code share the same parameters, so the code string itself
     * identifies what to remove.
     */
    Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData,
                                                   UserData userData,
                                                   int cartId,
                                                   String promoCode);

    Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData,
                                                       UserData userData,
                                                       int cartId,
                                                       String promoCode);

    Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData,
                                                   UserData userData);

    /**
     * Emits a Boolean result rather than a cart, and needs neither app nor user data.
     */
    Observable<Boolean> saveCartIdToLocal(int cartId);

    Observable<Integer> getLocalStoredCartId();
}
