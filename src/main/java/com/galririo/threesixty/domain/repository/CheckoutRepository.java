/*
 * Declares the checkout steps against a cart id: region lookup, coupon apply and cancel, address
 * and shipping method, and cart submission, each emitting a ShoppingCartResponseBiz. It also
 * declares order submission, order and quote status changes, and a web payment URL. Cart ids here
 * are Strings, unlike the int ids in OnlineCartRepository.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the checkout data.
 */
public interface CheckoutRepository {

    Observable<RegionDataBiz> getRegionList(AppBiz appBiz, String countryCode);

    Observable<ShoppingCartResponseBiz> applyCoupon(AppBiz appBiz, String cartId, String couponCode);

    Observable<ShoppingCartResponseBiz> cancelCoupon(AppBiz appBiz, String cartId);

    Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz appBiz, UserBiz userBiz, List<Address2Biz> address2Bizs, String cartId);

    Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz appBiz, String cartId, String shippingMethodCode);

    Observable<ShoppingCartResponseBiz> submitCart(AppBiz appBiz, UserBiz userBiz, List<Address2Biz> address2Bizs, List<ShoppingCartItemBiz> shoppingCartItemBizList, String cartId);

    Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz appBiz, UserBiz userBiz, List<Address2Biz> address2Bizs, List<ShoppingCartItemBiz> shoppingCartItemBizList, CheckoutBiz checkoutBiz, String currency);

    /**
     * Both status calls take the order id as a String and the status as a plain int, and they
     * report through ErrorBiz rather than a Boolean.
     */
    Observable<ErrorBiz> changeQuoteStatus(AppBiz appBiz, UserBiz userBiz, String orderId, int orderStatus);

    Observable<ErrorBiz> changeOrderStatus(AppBiz appBiz, UserBiz userBiz, String orderId, int orderStatus);

    /**
     * Takes the same parameters as createOrder. This one emits the order through an Observable,
     * while createOrder returns it directly on the caller's thread.
     */
    Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs, CheckoutBiz checkoutBiz, String currency);

    GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs, CheckoutBiz checkoutBiz, String currency);

    Observable<String> createWebPaymentUrl(AppBiz appBiz);
}
