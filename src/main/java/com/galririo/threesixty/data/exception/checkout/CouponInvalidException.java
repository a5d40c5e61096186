/*
 * Checked exception for a coupon that is invalid, built from either a message or a cause.
 */
package com.galririo.threesixty.data.exception.checkout;

public class CouponInvalidException extends Exception {

    public CouponInvalidException(String detailMessage) {
        super(detailMessage);
    }

    public CouponInvalidException(Throwable throwable) {
        super(throwable);
    }
}
