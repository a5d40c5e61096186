/*
 * Holds the address and title callbacks that both checkout view interfaces in this package extend.
 * A guest gets one form with billing and shipping titles, both addresses and the preselected one.
 * showSelectAddress opens a picker for a single address, and the chosen billing or shipping
 * address is shown through the display methods.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface CheckoutView extends LoadDataView {

    void setTitle(String billingString);

    void showMessage(String message);

    void showAddAddressForGuest(String titleBilling, String titleShipping,
            AddressModel billingAddress, AddressModel shippingAddress,
            AddressModel selectedAddress);

    void displayShippingSelected(AddressModel addressModel);

    void displayBillingSelected(AddressModel addressModel);

    void showSelectAddress(AddressModel addressModel, String titleBilling);
}
