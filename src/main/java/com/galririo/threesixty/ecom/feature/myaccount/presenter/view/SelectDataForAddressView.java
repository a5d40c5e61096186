/*
 * Callbacks for a screen that picks address data, rendering country and region lists with settings
 * and defaults from a UserModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

public interface SelectDataForAddressView extends LoadDataView {
    void renderView(GeneralSettingsModel generalSettingsData);

    /**
     * Like renderView, each list method also receives the GeneralSettingsModel, so rendering can
     * depend on settings.
     */
    void renderCountryView(GeneralSettingsModel generalSetting,
                           List<CountryModel> countryModelList);

    void renderRegionView(GeneralSettingsModel generalSettingsData,
                          List<RegionDataModel.Region> regionList);

    void renderDefaultValue(UserModel userModel);
}
