package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Presenter contract for a ShippingBillingView. It loads or reloads addresses, takes general
 * settings, opens create and edit screens, deletes addresses, and reports a selection together
 * with its address type.
 */
public interface ShippingBillingPresenter extends Presenter<ShippingBillingView> {
    void loadLocalAddress();

    void reLoadAddress();

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void openCreateAddress();

    void openEditAddress(AddressModel addressModel);

    void deletedAddress(AddressModel addressModel);

    /**
     * typeAddress is a plain string saying which role the selected address fills.
     */
    void addressSelected(AddressModel addressModel, String typeAddress);
}
