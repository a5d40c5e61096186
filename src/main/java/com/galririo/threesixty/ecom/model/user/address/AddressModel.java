/*
 * Holds an address with split first and last names, contact details, a country name and a country
 * id, and default-shipping and default-billing flags. Getters and setters pass values through
 * untouched. getName is the only derived value, and it joins the name parts on each call.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

/**
 * Address the user keeps in the address book or enters at checkout.
 */
public class AddressModel implements Serializable {
    private String id;
    /**
     * Kept apart from id; nothing here sets one from the other.
     */
    private String jmId;
    private String firstName;
    private String lastName;
    private String company;
    private String contactNumber;
    private String country;
    /**
     * Stored separately from country; setting one does not update the other, so callers must keep
     * them in step.
     */
    private String countryId;
    private String email;
    private String postCode;
    private String state;
    private String streetAddress;
    private String suburb;
    private String region;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Both default to false; setting one does not clear the other.
     */
    private boolean defaultShipping;
    private boolean defaultBilling;

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /**
     * The Is in the setter name differs from the isDefaultShipping getter, so JavaBeans-style
     * matching finds no setter for the defaultShipping property.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getName() {
        // Built fresh on each call, so it reflects the current first and last names.
        StringBuilder name = new StringBuilder();
        // A null part is skipped rather than appended as the text null.
        if (firstName != null) {
            name.append(firstName);
        }
        if (lastName != null) {
            // The space goes in only when something is already there. firstName "Ann" and lastName
            // "Lee" give "Ann Lee"; a null or empty firstName with "Lee" gives "Lee"; both null
            // give an empty string.
            if (name.length() > 0) {
                name.append(" ");
            }
            name.append(lastName);
        }
        return name.toString();
    }
}
