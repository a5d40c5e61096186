/*
 * Order-details contract that both receives an order and returns displayed values through its two
 * String getters.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

public interface MyOrderDetailsView extends LoadDataView {

    /**
     * An order is handed over first, and renderOrderInfo takes no arguments.
     */
    void setOrderModel(IOrderModel orderModel);

    void renderOrderInfo();

    String getDisplayedGrandTotal();

    String getOrderDetailsId();
}
