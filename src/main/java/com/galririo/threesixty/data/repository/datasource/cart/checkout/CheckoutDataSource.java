/*
 * Declares the checkout operations the data layer can request, each returning an RxJava 1
 * Observable of the server's response entity. The shown implementation is CheckoutDataCloudStore,
 * made by CheckoutDataSourceFactory, which sends each request over the network. Callers subscribe
 * to the returned Observable to get the response or the error.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import java.util.List;

import rx.Observable;

/**
 * Every method takes the app and device keys, inside AppEntityData or, for createWebPaymentUrl, as
 * two strings.
 */
public interface CheckoutDataSource {

    Observable<CouponResponseEntityData> applyCoupon(AppEntityData appEntityData, String cartId,
                                                     String couponCode);

    /**
     * Takes no coupon code, only the cart.
     */
    Observable<CouponResponseEntityData> removeCoupon(AppEntityData appEntityData, String cartId);

    /**
     * The country is identified by an ISO alpha-3 code string.
     */
    Observable<RegionDataData> getAddressRegion(AppEntityData appEntityData, String iso3CountryCode);

    /**
     * Set/Update the customer address for cart
     */
    Observable<SetCartAddressResponseData> setAddressForCart(AppEntityData appEntityData,
                                                             UserData userData,
                                                             List<Address2Data> address2DataList,
                                                             String cartId);


    /**
     * In CheckoutDataCloudStore the cart id here stays a string, while setAddressForCart and
     * submitCart convert it to int.
     */
    Observable<SetCartAddressResponseData> setShippingMethodForCart(AppEntityData appEntityData,
                                                                    String cartId,
                                                                    String shippingMethodCode);

    /**
     * CheckoutDataCloudStore accepts a null userData for a guest checkout; the customer and its
     * addresses are then left out of the request.
     */
    Observable<SubmitCartEcomResponseData> submitCart(
            AppEntityData appEntityData, UserData userData,
            List<Address2Data> address2DataList,
            List<CartItemData> cartItemDataList, String cartId);

    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(AppEntityData appEntityData,
                                                               UserData userData,
                                                               List<Address2Data> address2DataList,
                                                               OrderData orderData);

    /**
     * Same parameters as submitGalririoOrder; in CheckoutDataCloudStore the two differ only in the
     * client and endpoint called.
     */
    Observable<SubmitGalririoCartResponseData> submitQuote(AppEntityData appEntityData,
                                                         UserData userData,
                                                         List<Address2Data> address2DataList,
                                                         OrderData orderData);

    /**
     * orderStatus is an int code sent as given; a null userData sends the change without user
     * auth.
     */
    Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(AppEntityData appEntityData,
                                                                 UserData userData,
                                                                 String orderId,
                                                                 int orderStatus);

    /**
     * Takes the same parameters as changeQuoteStatus and, in CheckoutDataCloudStore, builds the
     * same request for a different endpoint.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(AppEntityData appEntityData,
                                                                 UserData userData,
                                                                 String orderId,
                                                                 int orderStatus);

    Observable<String> createWebPaymentUrl(String appkey, String deviceKey);
}
