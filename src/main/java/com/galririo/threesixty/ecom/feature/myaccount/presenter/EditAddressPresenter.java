/*
 * Presenter contract for an EditAddressView: loading countries, then saving or deleting an
 * AddressModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface EditAddressPresenter extends Presenter<EditAddressView> {
    void loadCountries();
    void editAddress(AddressModel addressModel);
    void deleteAddress(AddressModel addressModel);
}
