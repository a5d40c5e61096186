/*
 * Carries the four strings sent when applying a coupon: couponCode, cartId, deviceKey and appKey.
 * The setters store values as given. ApplyCouponRequestData$$JsonObjectMapper reads and writes
 * them under the same names and leaves out any that are null.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ApplyCouponRequestData implements GalriRioType {

    private String couponCode;

    private String cartId;

    private String deviceKey;

    private String appKey;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
