/*
 * Builds a request object for each checkout step from the app keys, the user data and the cart
 * data, and passes it to one of two REST clients, returning that client's Observable unchanged.
 * Coupon, region, address, shipping, cart submission, order submission and payment-URL calls go to
 * RestEcomApi, while quote submission and the two status changes go to RestApi. In most methods
 * both the request building and the client call sit inside a try block. An Exception thrown there,
 * such as a NullPointerException from a null AppEntityData, therefore reaches subscribers through
 * onError instead of being thrown to the caller. The class holds only final references set in the
 * constructor, and each call builds a fresh request, so the class itself needs no order of calls.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;

import java.util.List;

import rx.Observable;

/**
 * Network-backed CheckoutDataSource; CheckoutDataSourceFactory.createCloudDataStore is where it is
 * constructed.
 */
public class CheckoutDataCloudStore implements CheckoutDataSource {

    /**
     * Client for quote submission and for the quote and order status changes.
     */
    private final RestApi mRestApi;
    /**
     * Client for every other request here: coupons, regions, addresses, shipping, cart and order
     * submission, and the payment URL.
     */
    private final RestEcomApi mRestEcomApi;
    private final Gson mGson;

    /**
     * Maps a UserData into the CustomerData sent with address and cart submissions.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Converts the string cart id into the int that some requests carry, and maps cart items into
     * request items.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    /**
     * Stores the collaborators as given and checks none of them for null. A null client or mapper
     * fails only later, inside a method's try block where there is one.
     */
    public CheckoutDataCloudStore(RestApi jsonRestApi, RestEcomApi jsonService, Gson gson,
                                  UserEntityDataMapper userEntityDataMapper,
                                  CartEntityDataMapper cartEntityDataMapper) {
        this.mRestApi = jsonRestApi;
        this.mRestEcomApi = jsonService;
        this.mGson = gson;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Sends the coupon code with the cart id as the received string, not converted to int, plus
     * the app and device keys.
     */
    @Override
    public Observable<CouponResponseEntityData> applyCoupon(
            AppEntityData appEntityData, String cartId, String couponCode) {
        Observable<CouponResponseEntityData> response;
        try {
            ApplyCouponRequestData applyCouponRequestEntityData = new ApplyCouponRequestData();
            applyCouponRequestEntityData.setCouponCode(couponCode);
            applyCouponRequestEntityData.setCartId(cartId);
            applyCouponRequestEntityData.setDeviceKey(appEntityData.getDeviceKey());
            applyCouponRequestEntityData.setAppKey(appEntityData.getAppKey());
            response = mRestEcomApi.applyCoupon(applyCouponRequestEntityData);
        } catch (Exception ex) {
            // Any Exception from building the request or calling the client becomes an error
            // Observable, so the caller gets an Observable back instead of a thrown Exception.
            response = Observable.error(ex);
        }
        return response;
    }

    /**
     * The request names no coupon code, only the cart and the two keys.
     */
    @Override
    public Observable<CouponResponseEntityData> removeCoupon(
            AppEntityData appEntityData, String cartId) {
        Observable<CouponResponseEntityData> response = null;
        try {
            RemoveCouponRequestData removeCouponRequestData = new RemoveCouponRequestData();
            removeCouponRequestData.setCartId(cartId);
            removeCouponRequestData.setDeviceKey(appEntityData.getDeviceKey());
            removeCouponRequestData.setAppKey(appEntityData.getAppKey());
            response = mRestEcomApi.removeCoupon(removeCouponRequestData);
        } catch (Exception ex) {
            response = Observable.error(ex);
        }
        return response;
    }

    /**
     * The ISO 3166-1 alpha-3 country code is passed through unchanged into the region request.
     */
    @Override
    public Observable<RegionDataData> getAddressRegion(AppEntityData appEntityData,
                                                       String iso3CountryCode) {
        Observable<RegionDataData> response;
        try {
            RegionDataRequestData countryDataRequestData = new RegionDataRequestData();
            countryDataRequestData.setIso3_code(iso3CountryCode);
            countryDataRequestData.setAppKey(appEntityData.getAppKey());
            countryDataRequestData.setDeviceKey(appEntityData.getDeviceKey());
            response = mRestEcomApi.getRegionList(countryDataRequestData);
        } catch (Exception ex) {
            response = Observable.error(ex);
        }
        return response;
    }

    /**
     * Needs a non-null userData: its access token becomes the service ticket, and the whole object
     * is mapped to the customer. With a null userData the resulting NullPointerException ends as
     * an error Observable and no request is sent.
     */
    @Override
    public Observable<SetCartAddressResponseData> setAddressForCart(AppEntityData appEntityData,
                                                                    UserData userData,
                                                                    List<Address2Data> address2DataList,
                                                                    String cartId) {
        Observable<SetCartAddressResponseData> response;
        try {
            SetCartAddressRequestData requestData = new SetCartAddressRequestData();
            requestData.setDeviceKey(appEntityData.getDeviceKey());
            requestData.setAppKey(appEntityData.getAppKey());
            requestData.setServiceTicket(userData.getAccessToken());
            // Convert to cartId string to int
            int convertedCartId = mCartEntityDataMapper.convertCartId(cartId);
            // If convertCartId throws for a string it cannot convert, the catch below turns that
            // into an error Observable before any request is sent.
            requestData.setCartId(convertedCartId);

            // Construct customer and address
            CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
            requestData.setCustomer(customerData);
            // The address list goes on the request beside the customer, not inside it; submitCart
            // instead puts the addresses on the customer.
            requestData.setAddresses(address2DataList);

            response = mRestEcomApi.setAddressesForCart(requestData);
        } catch (Exception ex) {
            response = Observable.error(ex);
        }
        return response;
    }

    /**
     * Unlike setAddressForCart and submitCart, this method puts the cart id into the request as
     * the original string, with no int conversion.
     */
    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(
            AppEntityData appEntityData, String cartId, String shippingMethodCode) {
        Observable<SetCartAddressResponseData> response;
        try {
            SetShippingMethodRequestData requestData = new SetShippingMethodRequestData();
            requestData.setCode(shippingMethodCode);
            requestData.setCartId(cartId);
            requestData.setAppKey(appEntityData.getAppKey());
            requestData.setDeviceKey(appEntityData.getDeviceKey());
            response = mRestEcomApi.setShippingMethodForCart(requestData);
        } catch (Exception ex) {
            response = Observable.error(ex);
        }
        return response;
    }

    /**
     * Submits the cart items with the int cart id from the mapper. address2DataList reaches the
     * request only through the customer, so with a null userData the addresses are not sent at
     * all.
     */
    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(
            AppEntityData appEntityData, UserData userData,
            List<Address2Data> address2DataList, List<CartItemData> cartItemDataList,
            String cartId) {
        Observable<SubmitCartEcomResponseData> response;
        try {
            SubmitCartEcomRequestData submitCartRequestData = new SubmitCartEcomRequestData();
            submitCartRequestData.setAppKey(appEntityData.getAppKey());
            submitCartRequestData.setDeviceKey(appEntityData.getDeviceKey());
            // The cart id is converted before the customer is built, so a conversion failure stops
            // the call before the user mapper runs.
            int convertedCartId = mCartEntityDataMapper.convertCartId(cartId);
            submitCartRequestData.setCartId(convertedCartId);
            CustomerData customerData = null;

            // For regular checkout. If guest itemCheckout. The customer is null
            if (userData != null) {
                // Construct customer detail info
                customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
                // The addresses are attached to the customer mapped from userData, not to the
                // request itself.
                customerData.setAddresses(address2DataList);
            }
            submitCartRequestData.setCustomer(customerData);
            // Cart items pass through the cart mapper, so the item format the server receives is
            // decided there.
            submitCartRequestData.setItems(mCartEntityDataMapper.transformToRequest(cartItemDataList));
            response = mRestEcomApi.submitCart(submitCartRequestData);
        } catch (Exception ex) {
            response = Observable.error(ex);
        }

        return response;
    }

    /**
     * The request carries the two keys, optional user auth and the formatted order; a guest order
     * is sent with no userAuth at all.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(
            AppEntityData appEntityData, UserData userData,
            List<Address2Data> address2DataList, OrderData orderData) {
        Observable<SubmitGalririoCartResponseData> responseData;
        try {
            SubmitGalririoCartRequestData submitGalririoCartRequestData = new SubmitGalririoCartRequestData();
            submitGalririoCartRequestData.setAppKey(appEntityData.getAppKey());
            submitGalririoCartRequestData.setDeviceKey(appEntityData.getDeviceKey());

            // For regular order. If guest itemCheckout. The userAuth is null
            if (userData != null) {
                // The user auth pairs the access token with the username, both read from userData
                // as they are.
                UserAuthData userAuth = new UserAuthData();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                submitGalririoCartRequestData.setUserAuth(userAuth);
            }

            // The order sent is whatever JmOrderEntityPriceCalculator.format returns for
            // orderData, not orderData itself. An Exception thrown by format becomes an error
            // Observable.
            submitGalririoCartRequestData.setOrder(JmOrderEntityPriceCalculator.format(orderData));

            // Goes to the ecom client; submitQuote sends the same request shape to RestApi
            // instead.
            responseData = mRestEcomApi.submitGalririoOrder(submitGalririoCartRequestData);
        } catch (Exception ex) {
            responseData = Observable.error(ex);
        }
        return responseData;
    }

    /**
     * Same request as submitGalririoOrder, but sent through RestApi's quote endpoint instead of the
     * ecom API.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(
            AppEntityData appEntityData, UserData userData,
            List<Address2Data> address2DataList, OrderData orderData) {
        Observable<SubmitGalririoCartResponseData> responseData;
        try {
            SubmitGalririoCartRequestData submitGalririoCartRequestData = new SubmitGalririoCartRequestData();
            submitGalririoCartRequestData.setAppKey(appEntityData.getAppKey());
            submitGalririoCartRequestData.setDeviceKey(appEntityData.getDeviceKey());

            // For regular order. If guest itemCheckout. The userAuth is null
            if (userData != null) {
                UserAuthData userAuth = new UserAuthData();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                submitGalririoCartRequestData.setUserAuth(userAuth);
            }

            submitGalririoCartRequestData.setOrder(JmOrderEntityPriceCalculator.format(orderData));

            responseData = mRestApi.submitQuote(submitGalririoCartRequestData);
        } catch (Exception ex) {
            responseData = Observable.error(ex);
        }

        return responseData;
    }

    /**
     * Sends the order id and the int status unchanged. There is no try block here, so an Exception
     * while building the request, such as one from a null appEntityData, is thrown to the caller
     * rather than delivered through onError.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(
            AppEntityData appEntityData, UserData userData, String orderId, int orderStatus) {
        ChangeQuoteStatusRequestData changeQuoteStatusRequestData
                = new ChangeQuoteStatusRequestData();
        changeQuoteStatusRequestData.setAppKey(appEntityData.getAppKey());
        changeQuoteStatusRequestData.setDeviceKey(appEntityData.getDeviceKey());
        changeQuoteStatusRequestData.setOrderId(orderId);
        changeQuoteStatusRequestData.setOrderStatus(orderStatus);

        // With a null userData the request is sent without user auth, the same guest rule the
        // order submissions follow.
        if (userData != null) {
            UserAuthData userAuth = new UserAuthData();
            userAuth.setAuthToken(userData.getAccessToken());
            userAuth.setUsername(userData.getUsername());
            changeQuoteStatusRequestData.setUserAuth(userAuth);
        }

        // Returns the RestApi Observable directly; the response is typed as order history data.
        return mRestApi.changeQuoteOrderStatus(changeQuoteStatusRequestData);
    }

    /**
     * Builds exactly the same ChangeQuoteStatusRequestData as changeQuoteStatus, and only the
     * RestApi endpoint differs. A change to that request shape affects both methods.
     */
    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(
            AppEntityData appEntityData, UserData userData, String orderId, int orderStatus) {
        ChangeQuoteStatusRequestData changeQuoteStatusRequestData
                = new ChangeQuoteStatusRequestData();
        changeQuoteStatusRequestData.setAppKey(appEntityData.getAppKey());
        changeQuoteStatusRequestData.setDeviceKey(appEntityData.getDeviceKey());
        changeQuoteStatusRequestData.setOrderId(orderId);
        changeQuoteStatusRequestData.setOrderStatus(orderStatus);

        if (userData != null) {
            UserAuthData userAuth = new UserAuthData();
            userAuth.setAuthToken(userData.getAccessToken());
            userAuth.setUsername(userData.getUsername());
            changeQuoteStatusRequestData.setUserAuth(userAuth);
        }

        return mRestApi.changeOrderStatus(changeQuoteStatusRequestData);
    }

    /**
     * Takes the app and device keys as plain strings rather than from AppEntityData, and forwards
     * them straight to the ecom client without a try block.
     */
    @Override
    public Observable<String> createWebPaymentUrl(String appkey, String deviceKey) {
        return mRestEcomApi.createWebPaymentUrl(appkey, deviceKey);
    }
}
