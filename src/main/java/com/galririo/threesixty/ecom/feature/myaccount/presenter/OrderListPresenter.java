package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.List;

/**
 * Presenter contract for a MyOrderListView: loading, refreshing and filtering the order list with
 * checkable options or all orders, given general settings.
 */
public interface OrderListPresenter extends Presenter<MyOrderListView> {
	
	void loadOrderList();

	void refreshOrderList();

    void setGeneralSetting(BusinessSettingModel generalSettingModel);

	void filterOptions(List<CheckableOption> sortOption);

	void filterOptionAll();
}
