/*
 * Carries a completed order model fixed at construction, plus a separately settable order type.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;

public class OrderCompletedEvent extends BaseBusEvent {

    private GalririoOrderModel galririoOrderModel;
    /**
     * Not set by the constructor, so it reads 0 until setOrderType is called.
     */
    private int orderType;

    public OrderCompletedEvent(GalririoOrderModel galririoOrderModel) {
        this.galririoOrderModel = galririoOrderModel;
    }

    public GalririoOrderModel getGalririoOrderModel() {
        return galririoOrderModel;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
