/*
 * Holds one address with contact details as plain mutable strings and two default flags. No field
 * is derived from another, so country and countryId, or state and region, agree only if the caller
 * sets both. Every String starts null and both flags start false.
 */
package com.galririo.threesixty.domain.model.user;

public class AddressBiz {

    private String company;
    private String contactNumber;
    private String country;
    private String countryId;
    /**
     * Stored as given; no format check is made on the email string.
     */
    private String email;
    private String firstName;
    /**
     * id and jmId are unrelated fields here; setting one leaves the other unchanged.
     */
    private String id;
    private String jmId;
    private String lastName;
    private String postCode;
    private String region;
    private String state;
    private String streetAddress;
    private String suburb;
    /**
     * The flags are independent, so an address may be default for billing, shipping, both or
     * neither, and nothing here clears the flag on other addresses.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;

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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    /**
     * Under JavaBeans naming this setter forms a property called isDefaultBilling, separate from
     * the defaultBilling property its getter exposes, so code that pairs getters with setters by
     * name will not link them.
     */
    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /**
     * The same setIs naming applies here, so isDefaultShipping has no JavaBeans setter of the
     * matching name.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }
}
