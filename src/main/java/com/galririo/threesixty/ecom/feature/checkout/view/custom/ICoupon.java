/*
 * Lets checkout reset a coupon view and register its apply/cancel callback.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

public interface ICoupon {

    void initDefault(CouponView.CallBack callBack);
}
