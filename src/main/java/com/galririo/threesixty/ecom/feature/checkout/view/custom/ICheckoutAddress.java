/*
 * Lets checkout show an address panel either filled from a model or empty.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface ICheckoutAddress {

    void displayCheckoutAddress(AddressModel addressModel);

    void displayDefault();
}
