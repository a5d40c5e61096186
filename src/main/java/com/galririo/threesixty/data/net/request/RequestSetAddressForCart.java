/*
 * Request body pairing a customer cart with an address; any inherited fields come from
 * RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestSetAddressForCart extends RequestBase2 {

    @JsonField
    private RequestCustomerCart customer;

    @JsonField
    private RequestAddress address;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public RequestAddress getAddress() {
        return address;
    }

    public void setAddress(RequestAddress address) {
        this.address = address;
    }
}
