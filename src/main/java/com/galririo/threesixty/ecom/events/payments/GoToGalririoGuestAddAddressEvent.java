/*
 * Bus event bundling an address type, a checkout method type and shipping and billing addresses,
 * all fixed at construction and exposed only through getters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GoToGalririoGuestAddAddressEvent extends BaseBusEvent {
    AddressModel addressModel;
    AddressModel billingAddress;
    String addressType;
    String checkoutMethodType;

    /**
     * The shipping address argument is stored in addressModel, so getAddressModel returns it;
     * argument order is type, checkout method, shipping, billing, with no null checks.
     */
    public GoToGalririoGuestAddAddressEvent(String type, String checkoutMethodType,
            AddressModel shippingAddress, AddressModel billingAddress) {
        this.addressType = type;
        this.checkoutMethodType = checkoutMethodType;
        this.addressModel = shippingAddress;
        this.billingAddress = billingAddress;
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

    public String getCheckoutMethodType() {
        return checkoutMethodType;
    }
}
