/*
 * Holds one cart address: an id, first and last name, telephone, two street lines, postcode, city,
 * region, country id and a mode string. Every field is a string set through a plain setter with no
 * checks, so any of them may be null or empty when read.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartAddressModel implements Serializable {
    private String id;
    private String firstname;
    private String lastname;
    private String telephone;
    /**
     * street2 is kept apart from street and may stay null while street is set.
     */
    private String street;
    private String street2;
    private String postcode;
    private String city;
    private String region;
    /**
     * The country is held as an id string, and nothing here checks it against any list.
     */
    private String countryId;
    /**
     * A free string; the values it may take are not defined in this class.
     */
    private String mode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
