/*
 * Callbacks for an address-editing screen: a country spinner, Boolean results for edit and delete,
 * per-field validation errors, and a delete failure message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.List;

public interface EditAddressView extends LoadDataView {

    void renderCountrySpinner(List<CountryModel> countryModels);

    /**
     * Outcomes arrive as a boxed Boolean, so an implementation may receive null as well as true or
     * false.
     */
    void renderEditAddressResponse(Boolean isSuccess);

    void renderDeleteAddressResponse(Boolean isSuccess);

    void showErrorMissingCitySuburb();

    void showErrorMissingCountry();

    void showErrorMissingState();

    void showErrorMissingAddress();

    void showErrorMissingPostZipCode();

    void showErrorMissingPhone();

    void showErrorMissingFirstName();

    void showErrorMissingLastName();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void renderDeleteAddressFail(String errorMsg);
}
