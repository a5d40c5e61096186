/*
 * Bus event bundling an address type with a primary and a billing address, set once in the
 * constructor and readable only through getters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GoToGuestAddAddressEvent extends BaseBusEvent {
    AddressModel addressModel;
    AddressModel billingAddress;
    String addressType;

    /**
     * Arguments are stored as given, without null checks or copying, so receivers share the
     * caller's model objects.
     */
    public GoToGuestAddAddressEvent(String type, AddressModel mAddressModel,
            AddressModel mBillingAddress) {
        addressType = type;
        addressModel = mAddressModel;
        billingAddress = mBillingAddress;
    }

    public String getAddressType() {
        return addressType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public AddressModel getBillingAddress() {
        return billingAddress;
    }
}
