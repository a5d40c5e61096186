package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Extends the raw Presenter type; loads one order's products and supplies the bar title.
 */
public interface ViewOrderProductPresenter extends Presenter{

	void loadOrderProduct(String orderId);
	
	String processBarTitle();
	
}
