/*
 * Carries the three strings sent when removing a coupon: cartId, deviceKey and appKey. The setters
 * store them as given, and RemoveCouponRequestData$$JsonObjectMapper reads and writes them under
 * the same names, omitting nulls.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.galririo.threesixty.data.entity.GalriRioType;

public class RemoveCouponRequestData implements GalriRioType {

    private String cartId;

    private String deviceKey;

    private String appKey;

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
