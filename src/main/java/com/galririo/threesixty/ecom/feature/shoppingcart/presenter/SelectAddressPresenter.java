/*
 * Presenter contract for choosing an address. loadListAddress fetches addresses for a
 * SelectAddressView, and addressSelected passes the chosen one on with a type string.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface SelectAddressPresenter extends Presenter<SelectAddressView> {
	void loadListAddress();

	void addressSelected(AddressModel address, String type);
}
