package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;

/**
 * Presenter contract for a SelectDataForAddressView: loading settings and the regions of a chosen
 * country.
 */
public interface SelectDataForAddressPresenter extends Presenter<SelectDataForAddressView> {
    void loadGeneralSettings();
    void getRegion(String countryCodeSelected);
}
