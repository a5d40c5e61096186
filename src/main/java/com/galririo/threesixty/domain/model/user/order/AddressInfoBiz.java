/*
 * Holds one contact address as nine plain mutable strings, each null until set and stored without
 * checks or formatting.
 */
package com.galririo.threesixty.domain.model.user.order;

public class AddressInfoBiz {

    private String contactNumber;
    /**
     * country is held as a single string, with no separate id field as AddressBiz has.
     */
    private String country;
    private String emailAddress;
    /**
     * A String field named empty that is read and written like the others; nothing in this class
     * sets it from the other fields or tests them for emptiness.
     */
    private String empty;
    /**
     * A single name string; unlike AddressBiz, there is no split into first and last name here.
     */
    private String name;
    private String postCode;
    private String state;
    private String streetAddress;
    private String suburb;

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

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
