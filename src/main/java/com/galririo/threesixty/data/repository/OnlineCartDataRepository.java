/*
 * Cart operations share one path: the helpers cloud, app and user build the store and entities,
 * and every cart-returning call ends in toCart, so a response without a cart reaches callers as a
 * null CartBiz rather than as an error. A null user is allowed throughout and is sent as null.
 * getCartCount and the two cart-id methods leave this path: the first maps a count response to an
 * int, and the other two use the disk store instead of the cloud.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link OnlineCartRepository} over the server's (Magento) cart: each call maps the domain models
 * to request entities, calls the cloud store and maps the returned cart back; the cart id is kept
 * in the local store.
 */
@Singleton
public class OnlineCartDataRepository implements OnlineCartRepository {

    /**
     * Converts the app to an entity for every call, always through app().
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Converts the user through user(), and also the shipping address in setAddressForCart.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Gives the cloud store for cart operations and the disk store for the cart id.
     */
    private final OnlineCartDataSourceFactory mOnlineCartDataSourceFactory;
    /**
     * Converts the item selection on the way out and the cart on the way back.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;
    /**
     * Used only to convert the success message attached to a returned cart.
     */
    private final CommonEntityMapper mCommonEntityMapper;

    @Inject
    public OnlineCartDataRepository(AppEntityDataMapper appEntityDataMapper,
                                    UserEntityDataMapper userEntityDataMapper,
                                    ProductEntityDataMapper productEntityDataMapper,
                                    OnlineCartDataSourceFactory onlineCartDataSourceFactory,
                                    OnlineCartEntityDataMapper onlineCartEntityDataMapper,
                                    CommonEntityMapper commonEntityMapper) {
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mProductEntityDataMapper = productEntityDataMapper;
        mOnlineCartDataSourceFactory = onlineCartDataSourceFactory;
        mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        mCommonEntityMapper = commonEntityMapper;
    }

    @Override
    public Observable<CartBiz> addItemIntoExistingCart(AppBiz appBiz, UserBiz userBiz,
                                                       ProductBiz productBiz,
                                                       CartItemSelectionBiz cartItemSelectionBiz,
                                                       int cartId) {
        // Product and selection are mapped separately and sent together with the cart id.
        return cloud().addItemIntoExistingCart(app(appBiz), user(userBiz),
                mProductEntityDataMapper.transform(productBiz),
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz), cartId)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> updateExistingCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
                                                  CartItemSelectionBiz cartItemSelectionBiz, int cartId,
                                                  int cartItemId) {
        // cartItemId selects the existing cart line that the product and selection are sent for,
        // alongside the cart id.
        return cloud().updateExistingCart(app(appBiz), user(userBiz),
                mProductEntityDataMapper.transform(productBiz),
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz), cartId, cartItemId)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> addItemIntoNewCart(AppBiz appBiz, UserBiz userBiz, ProductBiz productBiz,
                                                  CartItemSelectionBiz cartItemSelectionBiz) {
        // Uses the same product and selection mapping as above, but sends no cart id.
        return cloud().addItemIntoNewCart(app(appBiz), user(userBiz),
                mProductEntityDataMapper.transform(productBiz),
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz))
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> getCart(AppBiz appBiz, UserBiz userBiz) {
        // Reads the cart by app and user alone, with no cart id.
        return cloud().getCart(app(appBiz), user(userBiz)).map(this::toCart);
    }

    @Override
    public Observable<CartBiz> clearSingleCartItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                         int cartItemId) {
        // Sends only ids, and the answer is mapped with toCart like the others.
        return cloud().clearSingleCartItemInCart(app(appBiz), user(userBiz), cartId, cartItemId)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> updateQuantityOfItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                          int cartItemId, int qty) {
        // qty is passed to the store unchanged; no range check happens here.
        return cloud().updateQuantityOfItemInCart(app(appBiz), user(userBiz), cartId, cartItemId, qty)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> setAddressForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                 Address2Biz address2Biz) {
        // The address goes through the user mapper, not the cart mapper.
        return cloud().setAddressForCart(app(appBiz), user(userBiz), cartId,
                mUserEntityDataMapper.transform(address2Biz))
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> setShippingMethodForCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                        String shippingMethodCode) {
        // The shipping method code is sent as given, with no lookup or validation here.
        return cloud().setShippingMethodForCart(app(appBiz), user(userBiz), cartId, shippingMethodCode)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> addPromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                      String promoCode) {
        // Adding and removing a promotion code take the same arguments, and both map the answer
        // through toCart.
        return cloud().addPromotionCodeToCart(app(appBiz), user(userBiz), cartId, promoCode)
                .map(this::toCart);
    }

    @Override
    public Observable<CartBiz> removePromotionCodeToCart(AppBiz appBiz, UserBiz userBiz, int cartId,
                                                         String promoCode) {
        return cloud().removePromotionCodeToCart(app(appBiz), user(userBiz), cartId, promoCode)
                .map(this::toCart);
    }

    @Override
    public Observable<Integer> getCartCount(AppBiz appBiz, UserBiz userBiz) {
        return cloud().getCartCount(app(appBiz), user(userBiz))
                .map(response -> response == null ? 0 : response.getCount());
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        // Cart id persistence uses the disk store, never the cloud.
        return mOnlineCartDataSourceFactory.createDiskDataStore().saveCartIdToLocal(cartId);
    }

    @Override
    public Observable<Integer> getLocalStoredCartId() {
        return mOnlineCartDataSourceFactory.createDiskDataStore().getLocalStoredCartId();
    }

    /**
     * A store is requested from the factory on every call; whether it is a new object depends on
     * the factory.
     */
    private OnlineCartDataStore cloud() {
        return mOnlineCartDataSourceFactory.createCloudDataStore();
    }

    private AppEntityData app(AppBiz appBiz) {
        return mAppEntityDataMapper.transform(appBiz);
    }

    private UserData user(UserBiz userBiz) {
        // Null stays null instead of reaching the mapper, so a user is optional for every cart
        // call.
        return userBiz == null ? null : mUserEntityDataMapper.transform(userBiz);
    }

    /**
     * The returned cart with the server's success message, if any; null when the answer has no
     * cart.
     */
    private CartBiz toCart(ResponseCart response) {
        // Example: a response whose cart is null returns null before any mapping, and its success
        // message is dropped with it.
        if (response == null || response.getCart() == null) {
            return null;
        }
        CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(response.getCart());
        // The message is attached only if the mapper produced a cart and the server sent a success
        // object, which is converted first by its own transform and then by the common mapper.
        if (cartBiz != null && response.getSuccess() != null) {
            cartBiz.setSuccess(mCommonEntityMapper.transform(response.getSuccess().transform()));
        }
        return cartBiz;
    }
}
