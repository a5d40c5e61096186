/*
 * Request body that adds a coupon code to what RequestBase2 carries; a null coupon is omitted by
 * the mapper.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestApplyCouponForCart extends RequestBase2 {

    @JsonField(name = "coupon")
    private String coupon;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

}
