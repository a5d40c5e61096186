/*
 * Profile response that wraps the server's customer record and converts it into UserData and
 * AddressData. The converters read only the nested customer and build new objects on each call;
 * when the customer is absent, each getter returns null.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ResponseGetUserProfile extends BaseResponse {

    @JsonField
    private ResponseCustomer customer;

    public ResponseGetUserProfile() {
        // Empty constructor
    }

    /**
     * Builds a new UserData on each call; no access token is set here.
     */
    public UserData getUserEntity() {
        return customer == null ? null : transform(customer);
    }

    public List<ResponseAddress> getAddresses() {
        return customer == null ? null : customer.getAddressList();
    }

    /**
     * Returns null when there is no customer or address list, and an empty list when the customer
     * has zero addresses; entries keep the response's order.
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

    /**
     * Field names differ between the two types: telephone becomes contactNumber, street becomes
     * streetAddress and city becomes suburb.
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
        // TextUtils.isEmpty is true for both null and "", so an address with id "" or no id takes
        // its jmId.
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

    private UserData transform(ResponseCustomer user) {
        UserData userData = new UserData();
        userData.setId(user.getId());
        userData.setUsername(user.getUserName());
        userData.setPassword(user.getPassword());
        userData.setEmailAddress(user.getEmail());
        userData.setFirstName(user.getFirstName());
        userData.setLastName(user.getLastName());
        userData.setMobile(user.getMobile());
        return userData;
    }

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }
}
