/*
 * Carries a list of ordered items and a quote-mode flag, both fixed at construction. The list
 * reference is stored as passed, so later changes made by the sender are visible through
 * getOrderItemModels.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

public class GalririoViewOrderedProductEvent extends BaseBusEvent {

    private List<OrderItemModel>orderItemModels;
    private boolean isQuoteModeOn;

    public GalririoViewOrderedProductEvent(List<OrderItemModel> orderItemModels, boolean isQuoteModeOn) {
        this.orderItemModels = orderItemModels;
        this.isQuoteModeOn = isQuoteModeOn;
    }

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public boolean isQuoteModeOn() {
        return isQuoteModeOn;
    }
}
