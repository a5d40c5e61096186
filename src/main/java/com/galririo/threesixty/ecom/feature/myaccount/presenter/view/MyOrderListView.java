/*
 * Callbacks for an order list: login routes, messages, a first render and later change
 * notifications, normal or quote-mode layouts, and refresh indicators.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

import java.util.List;

public interface MyOrderListView extends LoadDataView {

    void showMagentoLogin();

    void showGalriRioLogin();

    void displayMessage(String message);

    /**
     * renderOrderList and notifyChangedOrderList both take the full list of IOrderModel.
     */
    void renderOrderList(List<IOrderModel> orderModels);

    void renderNormalView();

    void renderQuoteModeView();

    void notifyChangedOrderList(List<IOrderModel> orderModels);

    void showRefreshView();

    void dismissRefreshView();
}
