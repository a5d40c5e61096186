/*
 * Carries a selected address together with a string tag for its kind. Both values come from the
 * constructor and can be replaced through the setters.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class AddressSelectedEvent extends BaseBusEvent {

    /**
     * Package-private, so classes in this package can also read both fields directly.
     */
    AddressModel addressModel;
    String addressType;

    public AddressSelectedEvent(AddressModel address, String addressType) {
        this.addressModel = address;
        this.addressType = addressType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
}
