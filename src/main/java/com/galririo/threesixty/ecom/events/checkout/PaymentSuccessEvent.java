/*
 * Read-only event holding an order id, a guest-mode flag and an int app type, all fixed at
 * construction.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class PaymentSuccessEvent extends BaseBusEvent {
    private String orderId;
    private boolean guestMode;
    private int appType;

    public PaymentSuccessEvent(String id, boolean guestMode, int appType) {
        // The constructor parameter id becomes orderId.
        this.orderId = id;
        this.guestMode = guestMode;
        this.appType = appType;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isGuestMode() {
        return guestMode;
    }

    public int getAppType() {
        return appType;
    }

}
