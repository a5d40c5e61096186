package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Extends the raw Presenter type, so no view type is fixed.
 */
public interface MyOrderDetailsPresenter extends Presenter{

	void getOrderDetails();
	
	void viewOrderProduct();
}
