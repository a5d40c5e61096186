/*
 * Holds one address as ten string fields, from names and telephone to street, city, region,
 * postcode and country, plus an id and a mode. Every field is a String, so numeric values such as
 * postcode or id travel as text, and any field may be null, in which case the mapper omits its
 * key.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestAddress {

    @JsonField(name = "postcode")
    private String postcode;

    @JsonField(name = "lastname")
    private String lastname;

    @JsonField(name = "firstname")
    private String firstname;

    @JsonField(name = "street")
    private String street;

    /**
     * mode is plain text with no values enforced in this class.
     */
    @JsonField(name = "mode")
    private String mode;

    @JsonField(name = "city")
    private String city;

    @JsonField(name = "telephone")
    private String telephone;

    /**
     * A String id, so the mapper writes it as "id":"..." even when it holds digits.
     */
    @JsonField(name = "id")
    private String id;

    @JsonField(name = "countryId")
    private String countryId;

    @JsonField(name = "region")
    private String region;

    /**
     * Accessors hold no logic; the mapper calls them directly, so setting a field to null removes
     * that key from the next serialized body.
     */
    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
