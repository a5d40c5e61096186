/*
 * Holds one cart address as a LoganSquare @JsonObject whose eleven string fields each bind to the
 * JSON key named in their @JsonField annotation. CartAddressData$$JsonObjectMapper reaches the
 * fields only through the getters and setters here, so an accessor's name and that mapper's calls
 * must stay in step. No field has a default, so a key missing from the JSON leaves its field null,
 * and the mapper then leaves it out when writing.
 */
package com.galririo.threesixty.data.entity.onlinecart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class CartAddressData implements GalriRioType {

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "firstname")
    private String firstname;

    @JsonField(name = "lastname")
    private String lastname;

    @JsonField(name = "telephone")
    private String telephone;

    @JsonField(name = "street")
    private String street;

    /**
     * street2 is a separate key with its own accessors, not a second element of street.
     */
    @JsonField(name = "street2")
    private String street2;

    @JsonField(name = "postcode")
    private String postcode;

    @JsonField(name = "city")
    private String city;

    @JsonField(name = "region")
    private String region;

    @JsonField(name = "countryId")
    private String countryId;

    /**
     * mode is kept as a free string, and nothing here limits which values it may take.
     */
    @JsonField(name = "mode")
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
