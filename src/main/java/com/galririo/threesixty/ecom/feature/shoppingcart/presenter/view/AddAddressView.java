/*
 * Declares the callbacks a presenter uses to drive an add-address form: rendering settings, the
 * country and region spinners and the user's defaults, reporting the create result, and flagging
 * one form-field error per method. resetErrorFields clears earlier markers, and dismissView closes
 * the form.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface AddAddressView extends LoadDataView {

    void renderView(GeneralSettingsModel generalSettings);
    void renderCountrySpinner(GeneralSettingsModel generalSettings, List<CountryModel> countries);
    void renderRegionSpinner(GeneralSettingsModel generalSettings, List<RegionDataModel.Region> regions);
    void renderDefaultValue(UserModel userData);
    void renderCreateAddressResponse(Boolean isSuccess);
    void resetErrorFields();

    /**
     * Each method marks a single field, so a presenter reports several invalid fields with several
     * calls.
     */
    void showErrorInvalidEmail();
    void showErrorMissingEmail();
    void showErrorMissingFirstName();
    void showErrorMissingLastName();
    void showErrorMissingPhone();
    void showErrorMissingAddress();
    void showErrorMissingCitySuburb();
    void showErrorMissingPostZipCode();
    void showErrorMissingState();
    void showErrorMissingCountry();
    void dismissView();
}
