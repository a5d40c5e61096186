/*
 * Holds one order address as nine nullable strings: name, email, contact number, street, suburb,
 * state, postcode, country and a value stored under the key empty. The field names are the JSON
 * keys handled by AddressInfoData$$JsonObjectMapper. Getters and setters only return and assign,
 * with no checks or trimming.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class AddressInfoData implements GalriRioType {

    @JsonField(name = "emailAddress")
    private String emailAddress;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "contactNumber")
    private String contactNumber;

    @JsonField(name = "country")
    private String country;

    /**
     * Held as a String whatever scalar type the JSON uses, because the mapper reads it as text.
     */
    @JsonField(name = "empty")
    private String empty;

    @JsonField(name = "postCode")
    private String postCode;

    @JsonField(name = "streetAddress")
    private String streetAddress;

    /**
     * Both JSON input and output use the key "suburb".
     */
    @JsonField(name = "suburb")
    private String suburb;

    /**
     * Stored independently of the other fields. Nothing here combines state with suburb or
     * postcode.
     */
    @JsonField(name = "state")
    private String state;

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

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
