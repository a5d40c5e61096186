/*
 * A cart address request: a service ticket, a cart id, a customer and a list of addresses, on top
 * of what BaseRequest carries. Every field has both a Gson name and a LoganSquare name, and the
 * two names are the same, so both libraries read and write the same JSON keys.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.util.List;

@JsonObject
public class SetCartAddressRequestData extends BaseRequest {

    /**
     * The Java field is called serviceTicket but its JSON key is "ticket", so renaming either one
     * without the other changes what is sent or read.
     */
    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String serviceTicket;

    /**
     * A primitive int, so it defaults to 0 and is always present when written out.
     */
    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private int cartId;

    @SerializedName("customer")
    @JsonField(name = "customer")
    private CustomerData customer;

    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;

    public String getServiceTicket() {
        return serviceTicket;
    }

    public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it also change this
     * request.
     */
    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }
}
