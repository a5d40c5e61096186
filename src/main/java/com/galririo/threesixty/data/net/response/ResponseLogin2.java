/*
 * Login response that carries the customer record, a SuccessEntity and two strings, ticket and
 * ticketLocation, on top of the BaseResponse fields. It converts the customer into UserData, using
 * the two strings as the access token and its secret, and converts the customer's addresses into
 * AddressData. Each converter returns null when there is no customer and builds new objects on
 * every call.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ResponseLogin2 extends BaseResponse {

    @JsonField
    private ResponseCustomer customer;

    @JsonField
    private SuccessEntity successEntity;

    @JsonField
    private String ticket;

    @JsonField
    private String ticketLocation;

    public ResponseLogin2() {
        // Default Constructor
    }

    /**
     * The conversion reads ticket and ticketLocation at call time, so they must be set first; a
     * null customer gives null even when a ticket is present.
     */
    public UserData getUserEntity() {
        return customer == null ? null : transform(customer);
    }

    public List<ResponseAddress> getAddresses() {
        return customer == null ? null : customer.getAddressList();
    }

    /**
     * Returns null when the customer or its address list is absent; an empty address list gives an
     * empty result, with one entry per address in the same order.
     */
    public List<AddressData> getAddress() {
        List<AddressData> addressEntities = null;
        List<ResponseAddress> addresses = getAddresses();
        if (addresses != null) {
            addressEntities = new ArrayList<>();
            for (ResponseAddress address : addresses) {
                addressEntities.add(transform(address));
            }
        }
        return addressEntities;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicketLocation() {
        return ticketLocation;
    }

    public void setTicketLocation(String ticketLocation) {
        this.ticketLocation = ticketLocation;
    }

    /**
     * Renames fields on the way: telephone becomes contactNumber, street becomes streetAddress and
     * city becomes suburb.
     */
    private AddressData transform(ResponseAddress address) {
        AddressData addressData = new AddressData();
        addressData.setCompany(address.getCompany());
        addressData.setContactNumber(address.getTelephone());
        addressData.setCountryId(address.getCountryId());
        addressData.setDefaultBilling(address.isDefaultBilling());
        addressData.setDefaultShipping(address.isDefaultShipping());
        addressData.setEmail(address.getEmail());
        addressData.setFirstName(address.getFirstname());
        addressData.setLastName(address.getLastname());
        // An id that is "" or null falls back to jmId, since TextUtils.isEmpty treats both as
        // empty.
        if (TextUtils.isEmpty(address.getId())) {
            addressData.setId(address.getJmId());
        } else {
            addressData.setId(address.getId());
        }
        addressData.setPostCode(address.getPostcode());
        addressData.setRegion(address.getRegion());
        addressData.setStreetAddress(address.getStreet());
        addressData.setSuburb(address.getCity());
        return addressData;
    }

    private UserData transform(ResponseCustomer customer) {
        UserData userData = new UserData();
        // ticket becomes the access token and ticketLocation its secret; both are copied as they
        // are, null included.
        userData.setAccessToken(ticket);
        userData.setAccessTokenSecret(ticketLocation);
        userData.setId(customer.getId());
        userData.setUsername(customer.getUserName());
        userData.setPassword(customer.getPassword());
        userData.setEmailAddress(customer.getEmail());
        userData.setFirstName(customer.getFirstName());
        userData.setLastName(customer.getLastName());
        userData.setMobile(customer.getMobile());
        return userData;
    }

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }

    public SuccessEntity getSuccessEntity() {
        return successEntity;
    }

    public void setSuccessEntity(SuccessEntity successEntity) {
        this.successEntity = successEntity;
    }
}
