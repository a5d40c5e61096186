/*
 * Holds an address as shown on an order: one name field, an email, a contact number and location
 * parts, each a plain string. The order model in this document uses it for both shipping and
 * billing info. The setters store values as given, and unset fields stay null.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class AddressInfoModel implements Serializable {
    private String emailAddress;
    /**
     * One combined name, unlike AddressModel's separate first and last names, so converting
     * between them needs a split or a join such as AddressModel.getName().
     */
    private String name;
    private String contactNumber;
    private String country;
    private String postCode;
    private String state;
    private String streetAddress;
    private String suburb;
    /**
     * Read and written only through its own accessors; no other method here reads it.
     */
    private String empty;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

}
