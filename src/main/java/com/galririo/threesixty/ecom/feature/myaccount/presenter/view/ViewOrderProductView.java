/*
 * Contract for a screen that renders the products of an order as a list of OrderProductModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.OrderProductModel;

import java.util.List;

public interface ViewOrderProductView extends LoadDataView {

    void renderOrderProduct(List<OrderProductModel> orderProducts);

}
