/*
 * Data holder for a single address returned by the server: contact and postal strings plus
 * default-billing and default-shipping flags, on top of the BaseResponse fields it inherits. Its
 * generated mapper fills it through setters, and it is also the element type of ResponseCustomer's
 * address list.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResponseAddress extends BaseResponse {

    /**
     * Each string field stays null when its key is absent, and null strings are left out when
     * written.
     */
    @JsonField(name = "company")
    private String company;

    @JsonField(name = "telephone")
    private String telephone;

    @JsonField(name = "countryId")
    private String countryId;

    /**
     * Primitive, so it is false both when the JSON omits the key and when the value is null or
     * cannot be read as a boolean.
     */
    @JsonField(name = "defaultBilling")
    private boolean defaultBilling;

    /**
     * Has the same false default as defaultBilling; the mapper writes both flags on every
     * serialize.
     */
    @JsonField(name = "defaultShipping")
    private boolean defaultShipping;

    @JsonField(name = "email")
    private String email;

    @JsonField(name = "firstname")
    private String firstname;

    @JsonField(name = "lastname")
    private String lastname;

    /**
     * Kept as text; a numeric id from the server is stored in its string form.
     */
    @JsonField(name = "id")
    private String id;

    /**
     * Passed through as an opaque string under its own JSON key.
     */
    @JsonField(name = "jmId")
    private String jmId;

    @JsonField(name = "postcode")
    private String postcode;

    @JsonField(name = "region")
    private String region;

    @JsonField(name = "street")
    private String street;

    @JsonField(name = "city")
    private String city;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * The boolean getters use the is prefix; the mapper calls isDefaultBilling and
     * isDefaultShipping when writing.
     */
    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
