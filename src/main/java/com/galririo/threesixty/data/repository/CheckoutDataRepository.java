/*
 * Implements the checkout repository by converting domain models into data entities with the
 * injected mappers, sending them to a cloud data source and mapping each response entity back into
 * a domain model. Every remote method asks the factory for a fresh data source, converts its
 * inputs eagerly at call time and maps the response lazily inside a flatMap when the source emits.
 * The class keeps no mutable state: it only holds its final collaborators, so calls can come in
 * any order. getOrder and createOrder build an order locally without any data source, and
 * createWebPaymentUrl returns the data source's observable unmapped.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSource;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * One shared instance serves the whole injection graph. That is workable only because every field
 * is final and set once in the constructor, so no call leaves state for the next.
 */
@Singleton
public class CheckoutDataRepository implements CheckoutRepository {

    /**
     * Queried again on every method call. No data source is cached between requests, so each
     * operation talks to whatever store the factory returns at that moment.
     */
    private final CheckoutDataSourceFactory mCheckoutDataSourceFactory;

    /**
     * Converts each response entity, and the locally built OrderData, into domain results. Its
     * overloads are chosen by the argument's type.
     */
    private final CheckoutEntityDataMapper mCheckoutEntityDataMapper;

    /**
     * Converts AppBiz into the AppEntityData sent with every remote checkout request except the
     * web payment URL request.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;

    /**
     * Only converts domain users and addresses into data entities here. Its transforms method
     * handles address lists, and transform handles a single user.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;

    /**
     * Turns cart items into CartItemData for submitCart. It also assembles OrderData from items,
     * checkout settings and currency for the order flows.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    /**
     * The mappers and factory are supplied by injection and kept for the instance's lifetime.
     */
    @Inject
    public CheckoutDataRepository(CheckoutDataSourceFactory checkoutDataSourceFactory,
                                  CheckoutEntityDataMapper checkoutEntityDataMapper,
                                  AppEntityDataMapper appEntityDataMapper,
                                  UserEntityDataMapper userEntityDataMapper,
                                  CartEntityDataMapper cartEntityDataMapper) {
        this.mCheckoutDataSourceFactory = checkoutDataSourceFactory;
        this.mCheckoutEntityDataMapper = checkoutEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Fetches the regions for a country code and maps the single RegionDataData entity into a
     * RegionDataBiz. An error from the data source skips the flatMap and reaches the subscriber as
     * it is.
     */
    @Override
    public Observable<RegionDataBiz> getRegionList(AppBiz appBiz, String countryCode) {
        // Both the factory call and the AppBiz conversion run when this method is called, before
        // anyone subscribes. A failure in either is thrown to the caller rather than delivered as
        // onError.
        CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        Observable<RegionDataData> regionListObservable = checkoutDataSource.getAddressRegion(appEntityData, countryCode);

        return regionListObservable.flatMap(new Func1<RegionDataData,
                Observable<RegionDataBiz>>() {
            @Override
            public Observable<RegionDataBiz> call(RegionDataData regionDataEntity) {
                // An exception thrown by transform inside the Func1 is turned into onError by
                // RxJava's flatMap, not thrown on the caller's thread.
                return Observable.just(mCheckoutEntityDataMapper.transform(regionDataEntity));

            }
        });
    }

    /**
     * Applies a coupon code to the cart identified by cartId. The coupon response is mapped into
     * ShoppingCartResponseBiz, the same result type that address, shipping and submit steps
     * return, so callers can refresh the cart from any step the same way.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> applyCoupon(AppBiz appBiz, String cartId, String couponCode) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        Observable<CouponResponseEntityData> couponObservable = checkoutDataSource.applyCoupon(
                appEntityData, cartId, couponCode);

        return couponObservable.flatMap(new Func1<CouponResponseEntityData,
                Observable<ShoppingCartResponseBiz>>() {
            @Override
            public Observable<ShoppingCartResponseBiz> call(CouponResponseEntityData couponDataEntity) {
                return Observable.just(mCheckoutEntityDataMapper.transform(couponDataEntity));
            }
        });
    }

    /**
     * Calls the data source's removeCoupon with just the cart id. It shares applyCoupon's response
     * entity and mapping, so a cancel yields the same cart-response shape as an apply.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> cancelCoupon(AppBiz appBiz, String cartId) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        Observable<CouponResponseEntityData> couponObservable = checkoutDataSource.removeCoupon(
                appEntityData, cartId);

        return couponObservable.flatMap(new Func1<CouponResponseEntityData,
                Observable<ShoppingCartResponseBiz>>() {
            @Override
            public Observable<ShoppingCartResponseBiz> call(CouponResponseEntityData couponDataEntity) {
                return Observable.just(mCheckoutEntityDataMapper.transform(couponDataEntity));
            }
        });
    }

    /**
     * Attaches the user and address list to the cart. Unlike submitCart, it passes userBiz and
     * address2Bizs to the mappers as given, without null or empty guards.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz appBiz,
                                                              UserBiz userBiz,
                                                              List<Address2Biz> address2Bizs,
                                                              String cartId) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);
        final UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        // Uses the list overload transforms, which maps the whole address list in one call.
        final List<Address2Data> address2DataList = this.mUserEntityDataMapper.transforms(address2Bizs);

        Observable<SetCartAddressResponseData> setCartAddressResponse
                = checkoutDataSource.setAddressForCart(
                appEntityData, userData, address2DataList, cartId);

        return setCartAddressResponse.flatMap(
                new Func1<SetCartAddressResponseData, Observable<ShoppingCartResponseBiz>>() {
                    @Override
                    public Observable<ShoppingCartResponseBiz> call(SetCartAddressResponseData setCartAddressResponse) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(setCartAddressResponse));
                    }
                }
        );
    }

    /**
     * Sets the shipping method by code. The data source answers with the same
     * SetCartAddressResponseData entity as the address step, so the same transform overload maps
     * both.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz appBiz,
                                                                 String cartId,
                                                                 String shippingMethodCode) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        Observable<SetCartAddressResponseData> shippingMethodObservable
                = checkoutDataSource.setShippingMethodForCart(appEntityData, cartId, shippingMethodCode);

        return shippingMethodObservable.flatMap(new Func1<SetCartAddressResponseData,
                Observable<ShoppingCartResponseBiz>>() {
            @Override
            public Observable<ShoppingCartResponseBiz> call(SetCartAddressResponseData shippingMethodResponse) {
                return Observable.just(mCheckoutEntityDataMapper.transform(shippingMethodResponse));
            }
        });
    }

    /**
     * Submits the cart with optional user, addresses and items. Each optional input is guarded, so
     * the data source receives null for anything absent.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitCart(AppBiz appBiz,
                                                          UserBiz userBiz,
                                                          List<Address2Biz> address2Bizs,
                                                          List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                                          String cartId) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // A null userBiz leaves userData null instead of reaching the mapper. The submission can
        // then go ahead without a user entity.
        UserData userData = null;
        if (userBiz != null) {
            userData = this.mUserEntityDataMapper.transform(userBiz);
        }

        // An empty address list is treated like a missing one. For example, passing an empty list
        // sends null, not an empty list, to the data source.
        List<Address2Data> address2DataList = null;
        if (address2Bizs != null && !address2Bizs.isEmpty()) {
            address2DataList = this.mUserEntityDataMapper.transforms(address2Bizs);
        }

        // Cart items follow the same rule: a null or empty list becomes a null cartItemDataList. A
        // non-empty list goes through transform2.
        List<CartItemData> cartItemDataList = null;
        if (shoppingCartItemBizList != null && !shoppingCartItemBizList.isEmpty()) {
            cartItemDataList = this.mCartEntityDataMapper.transform2(shoppingCartItemBizList);
        }

        Observable<SubmitCartEcomResponseData> submitCartResponse = checkoutDataSource.submitCart(
                appEntityData, userData, address2DataList, cartItemDataList, cartId);

        return submitCartResponse.flatMap(
                new Func1<SubmitCartEcomResponseData, Observable<ShoppingCartResponseBiz>>() {
                    @Override
                    public Observable<ShoppingCartResponseBiz> call(SubmitCartEcomResponseData submitCartEcomResponseData) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(submitCartEcomResponseData));
                    }
                }
        );
    }

    /**
     * Builds an order from the cart items, checkout settings and currency, then submits it as
     * either a quote or an order. Both outcomes are mapped to ShoppingCartResponseBiz.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz appBiz,
                                                                 final UserBiz userBiz,
                                                                 final List<Address2Biz> address2Bizs,
                                                                 final List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                                                 final CheckoutBiz checkoutBiz,
                                                                 final String currency) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        UserData userData = null;
        if (userBiz != null) {
            userData = this.mUserEntityDataMapper.transform(userBiz);
        }

        // As in submitCart, an empty address list becomes null rather than an empty entity list.
        List<Address2Data> address2DataList = null;
        if (address2Bizs != null && !address2Bizs.isEmpty()) {
            address2DataList = this.mUserEntityDataMapper.transforms(address2Bizs);
        }

        // Only a null item list leaves orderData null. An empty list still reaches
        // createOrderEntity and produces an order, which differs from submitCart's handling of
        // empty items.
        OrderData orderData = null;
        if (shoppingCartItemBizList != null) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizList, checkoutBiz, currency);
        }

        // The quote feature flag picks the endpoint: submitQuote when set, submitGalririoOrder
        // otherwise; both map the same response type. checkoutBiz is dereferenced here
        // unconditionally, so a null checkoutBiz fails before any request is built.
        Observable<ShoppingCartResponseBiz> submitGalririoCartResponse
                = checkoutBiz.isQuoteFeature()
                ? checkoutDataSource.submitQuote(appEntityData, userData, address2DataList, orderData)
                .flatMap(new Func1<SubmitGalririoCartResponseData, Observable<ShoppingCartResponseBiz>>() {
                    // Quote branch: maps the quote response with the same overload used for a
                    // regular order.
                    @Override
                    public Observable<ShoppingCartResponseBiz> call(SubmitGalririoCartResponseData submitGalririoCartResponseData) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(submitGalririoCartResponseData));
                    }
                })
                : checkoutDataSource.submitGalririoOrder(appEntityData, userData, address2DataList, orderData)
                .flatMap(new Func1<SubmitGalririoCartResponseData, Observable<ShoppingCartResponseBiz>>() {
                    // Order branch: the data source's submitGalririoOrder result is mapped exactly
                    // as in the quote branch.
                    @Override
                    public Observable<ShoppingCartResponseBiz> call(SubmitGalririoCartResponseData submitGalririoCartResponseData) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(submitGalririoCartResponseData));
                    }
                });

        // The branch is chosen once, when this method is called, so a later change to checkoutBiz
        // does not switch the endpoint of an observable already returned.
        return submitGalririoCartResponse;
    }

    /**
     * Sends a new status code for a quote identified by orderId. The response arrives as
     * GalririoOrderHistoryResponseData and is mapped into an ErrorBiz, so callers receive an
     * ErrorBiz rather than order history.
     */
    @Override
    public Observable<ErrorBiz> changeQuoteStatus(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  String orderId,
                                                  int orderStatus) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        // A null userBiz is passed on as a null userData rather than being mapped.
        UserData userData = null;
        if (userBiz != null) {
            userData = this.mUserEntityDataMapper.transform(userBiz);
        }

        return checkoutDataSource.changeQuoteStatus(appEntityData, userData, orderId, orderStatus)
                .flatMap(new Func1<GalririoOrderHistoryResponseData, Observable<ErrorBiz>>() {
                    @Override
                    public Observable<ErrorBiz> call(GalririoOrderHistoryResponseData changeQuoteStatusResponse) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(changeQuoteStatusResponse));
                    }
                });
    }

    /**
     * Mirrors changeQuoteStatus but calls the data source's changeOrderStatus. The guards and
     * mapping are identical, so the two differ only in the endpoint reached.
     */
    @Override
    public Observable<ErrorBiz> changeOrderStatus(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  String orderId,
                                                  int orderStatus) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = this.mAppEntityDataMapper.transform(appBiz);

        UserData userData = null;
        if (userBiz != null) {
            userData = this.mUserEntityDataMapper.transform(userBiz);
        }

        return checkoutDataSource.changeOrderStatus(appEntityData, userData, orderId, orderStatus)
                .flatMap(new Func1<GalririoOrderHistoryResponseData, Observable<ErrorBiz>>() {
                    @Override
                    public Observable<ErrorBiz> call(GalririoOrderHistoryResponseData changeOrderStatusResponse) {
                        return Observable.just(mCheckoutEntityDataMapper.transform(changeOrderStatusResponse));
                    }
                });
    }

    /**
     * Builds the order locally and wraps it in an observable without contacting any data source.
     * Because the value is computed before Observable.just, mapping failures are thrown at call
     * time instead of through onError.
     */
    @Override
    public Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                               CheckoutBiz checkoutBiz,
                                               String currency) {
        // With a null item list, orderData stays null and that null is handed to the mapper's
        // transform.
        OrderData orderData = null;
        if (shoppingCartItemBizs != null) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkoutBiz, currency);
        }

        return Observable.just(mCheckoutEntityDataMapper.transform(orderData));
    }

    /**
     * Synchronous counterpart of getOrder. Before mapping, it passes the assembled OrderData
     * through JmOrderEntityPriceCalculator.format, which getOrder does not do, so the two methods
     * can return different results for the same inputs.
     */
    @Override
    public GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                      CheckoutBiz checkoutBiz,
                                      String currency) {
        // With a null item list, format is skipped entirely and null goes straight to transform.
        OrderData orderData = null;
        if (shoppingCartItemBizs != null) {
            orderData = JmOrderEntityPriceCalculator.format(mCartEntityDataMapper.createOrderEntity(
                    shoppingCartItemBizs, checkoutBiz, currency));
        }

        return mCheckoutEntityDataMapper.transform(orderData);
    }

    /**
     * Asks the data source for a web payment URL using only the app key and device key taken from
     * appBiz. No mapper is involved, and the data source's observable is returned unchanged.
     */
    @Override
    public Observable<String> createWebPaymentUrl(AppBiz appBiz) {
        final CheckoutDataSource checkoutDataSource = this.mCheckoutDataSourceFactory.createCloudDataStore();

        // appBiz is dereferenced here at call time, so a null appBiz fails before any observable
        // is returned.
        return checkoutDataSource.createWebPaymentUrl(appBiz.getAppKey(), appBiz.getDeviceKey());
    }

}
