/*
 * Wraps a single PickupAddressModel given to the constructor. The setter can swap it, and the
 * package-private field is also visible within the package.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

public class PickupAddressSelectedEvent extends BaseBusEvent {
    PickupAddressModel pickupAddressModel;

    public PickupAddressSelectedEvent(PickupAddressModel address) {
        this.pickupAddressModel = address;
    }

    public PickupAddressModel getPickupAddressModel() {
        return pickupAddressModel;
    }

    public void setPickupAddressModel(PickupAddressModel pickupAddressModel) {
        this.pickupAddressModel = pickupAddressModel;
    }

}
