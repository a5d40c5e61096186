/*
 * Presenter contract for creating an address on a CreateAddressView. It loads the user and general
 * settings, reads incoming Bundle data, fetches regions for a country code, answers whether a
 * country needs a state or allows an optional postal code, and validates and submits an
 * AddressModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface CreateAddressPresenter extends Presenter<CreateAddressView> {
    void loadUser();

    void loadGeneralSettings();

    void displaySelectAddressFragment();

    void showCountrySelected(String countryCode);

    void createAddress(AddressModel addressModel);

    void getRegion(String countryCode);

    void parserBundleData(Bundle intent);

    boolean isStateRequire(String code);

    boolean isOptionalPostZipCode(String code);

    void checkAllFieldValidate(AddressModel addressModel);

    void onSelectSameBillingAddress(Boolean isCheck, AddressModel addressModel);
}
