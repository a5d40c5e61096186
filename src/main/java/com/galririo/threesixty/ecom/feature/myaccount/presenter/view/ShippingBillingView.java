/*
 * Callbacks for an address list with delete results and a refresh indicator.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface ShippingBillingView extends LoadDataView {
    void renderListAddress(List<AddressModel> addressModels);

    void renderDeleteAddressResponse(Boolean aBoolean);

    /**
     * The failure arrives as a String, unlike the Boolean delete response.
     */
    void renderDeleteAddressFail(String throwable);

    void showRefreshingView();

    void dismissRefreshingView();
}
