package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * Posted when a web payment finished, with the order number it produced (empty when none).
 */
public class TrackTransactionEvent extends BaseBusEvent {
    /**
     * Final, so the posted order id cannot change while subscribers read it.
     */
    private final String orderId;

    public TrackTransactionEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
