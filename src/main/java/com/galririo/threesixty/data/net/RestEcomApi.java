/*
 * Declares the e-commerce cart operations as RxJava Observables: coupon apply and remove, cart and
 * order submission, address and shipping-method setup, a web payment URL and the region list. Each
 * method takes a request data object and returns a stream of the matching response entity. How and
 * when the request runs is left to the implementation.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;

import rx.Observable;

public interface RestEcomApi {

    /**
     * applyCoupon and removeCoupon both emit CouponResponseEntityData, so one handler can process
     * either reply.
     */
    Observable<CouponResponseEntityData> applyCoupon(ApplyCouponRequestData couponRequestData);

    Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData couponRequestData);

    Observable<SubmitCartEcomResponseData> submitCart(SubmitCartEcomRequestData requestData);

    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(SubmitGalririoCartRequestData requestData);

    Observable<SetCartAddressResponseData> setAddressesForCart(SetCartAddressRequestData requestData);

    /**
     * Shares SetCartAddressResponseData with setAddressesForCart, so callers parse both replies
     * the same way.
     */
    Observable<SetCartAddressResponseData> setShippingMethodForCart(SetShippingMethodRequestData requestData);

    /**
     * Unlike the other methods, this takes two plain strings rather than a request data object and
     * emits a String.
     */
    Observable<String> createWebPaymentUrl(String cartId, String paymentTitle);

    Observable<RegionDataData> getRegionList(RegionDataRequestData requestData);
}
