/*
 * Carries one address record with an id, a second id, name, company, phone, fax and location
 * parts, plus flags marking it as the default billing or shipping address. Every field is a plain
 * string or boolean stored without checks, so a missing part stays null.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * Magento address as an order carries it.
 */
public class AddressModel2 implements Serializable {
    private String id;
    /**
     * Kept apart from id; nothing here relates the two.
     */
    private String jmId;
    private String city;
    private String company;
    private String countryId;
    private String fax;
    private String firstname;
    private String lastname;
    private String mode;
    private String postcode;
    /**
     * One string for the whole street; no line splitting happens here.
     */
    private String street;
    private String telephone;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Both flags start false and are independent, so one address can be the default for both,
     * either or neither.
     */
    private boolean defaultBilling;
    private boolean defaultShipping;

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    /**
     * The setter name carries an Is that the getter lacks, so tools that pair accessors by
     * JavaBeans naming see a read-only defaultBilling and a separate write-only isDefaultBilling
     * property.
     */
    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /**
     * Named the same way as setIsDefaultBilling, with the same effect on bean-style property
     * matching.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }
}
