/*
 * Wraps one list of order models. The list is stored and returned by reference and is null until
 * setOrderList runs.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.util.List;

public class OrderResponseModel {
    private List<GalririoOrderModel> orderList;

    public List<GalririoOrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GalririoOrderModel> orderList) {
        this.orderList = orderList;
    }
}
