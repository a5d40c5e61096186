/*
 * Declares the view callbacks for choosing an address: showing a list of addresses and closing the
 * view.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface SelectAddressView extends LoadDataView {

    void dismissView();

    void renderListAddress(List<AddressModel> addresses);
}
