/*
 * Callbacks for an address-creation form covering rendering from GeneralSettingsModel, country and
 * region pickers, per-field validation errors, shipping or billing checkboxes, guest handling and
 * the create result.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface CreateAddressView extends LoadDataView {

    void renderView(GeneralSettingsModel generalSettingsData);

    /**
     * The settings model is passed alongside each list, so the spinner can be configured from
     * settings as well as filled with entries.
     */
    void renderCountrySpinner(GeneralSettingsModel generalSettingsData,
                              List<CountryModel> countryModelList);

    /**
     * Regions use the nested RegionDataModel.Region type rather than a standalone model.
     */
    void renderRegionSpinner(GeneralSettingsModel generalSettingsData,
                             List<RegionDataModel.Region> regionList);

    void displayCountrySelected(CountryModel countryModel);

    void showErrorMissingFirstName();

    void showErrorMissingLastName();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void showErrorMissingAddress();

    void showErrorMissingCountry();

    void showErrorMissingState();

    void showErrorMissingPostZipCode();

    void showErrorMissingCitySuburb();

    void showErrorMissingPhone();

    void showCheckBoxSameAsShipping();

    void showCheckBoxSameAsBilling();

    /**
     * Takes the initial checked state instead of a fixed default, so the caller decides it.
     */
    void initDefaultSameBillingCheckbox(boolean checked);

    void displaySelectAddressFragment(String typeAddress);

    void renderCreateAddressResponse(Boolean aBoolean);

    /**
     * Returns the built AddressModel together with the address type string for the guest path,
     * while renderCreateAddressResponse only reports a Boolean.
     */
    void addGuestAddressSuccess(AddressModel addressModel, String typeAddress);

    void renderDefaultValue(UserModel userModel);

    /**
     * Selection is given as an item position in the country list, not as a CountryModel.
     */
    void showDefaultSelectedCountry(int positionItem);

    void showDefault(AddressModel addressModel);

    void resetFields();

    void resetErrorFields();

    void showGuestUI();

    void enableDisableCreateAddressView(boolean enable);
}
