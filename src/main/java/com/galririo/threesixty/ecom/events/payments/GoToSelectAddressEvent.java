package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * Asks the cart screen to open the address picker for one address type, with the current address
 * id marked.
 */
public class GoToSelectAddressEvent extends BaseBusEvent {
    private final String addressId;
    private final String addressType;

    /**
     * Both values are stored without checks; the receiver decides what a null or empty address id
     * means.
     */
    public GoToSelectAddressEvent(String addressId, String addressType) {
        this.addressId = addressId;
        this.addressType = addressType;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressType() {
        return addressType;
    }
}
