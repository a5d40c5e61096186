package com.galririo.threesixty.ecom.events.myaccount;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Asks the account screen to open the edit form for this address.
 */
public class GotoEditAddressEvent extends BaseBusEvent {
    /**
     * Stored as given, without a null check or a copy, so the receiver sees any later change to
     * the model.
     */
    private final AddressModel address;

    public GotoEditAddressEvent(AddressModel address) {
        this.address = address;
    }

    public AddressModel getAddress() {
        return address;
    }
}
