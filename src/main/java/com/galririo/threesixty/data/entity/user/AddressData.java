/*
 * Holds one postal and contact address together with its default-billing and default-shipping
 * flags. The @JsonField annotations bind these to JSON keys, and AddressData$$JsonObjectMapper
 * converts them. Fourteen fields are strings that stay null when the key is absent or null; the
 * two flags are primitive booleans that default to false. There is no validation: any text,
 * including an empty string, is stored as given.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class AddressData implements GalriRioType {

    @JsonField(name = "firstName")
    private String firstName;

    @JsonField(name = "lastName")
    private String lastName;

    @JsonField(name = "contactNumber")
    private String contactNumber;

    /**
     * country and countryId are stored independently; nothing here keeps them consistent.
     */
    @JsonField(name = "country")
    private String country;

    @JsonField(name = "email")
    private String email;

    /**
     * The identifier is a String, not a number, so a numeric id from JSON is kept in its text
     * form, for example 42 read back as "42".
     */
    @JsonField(name = "id")
    private String id;

    /**
     * A second identifier kept alongside id; this class does not relate the two.
     */
    @JsonField(name = "jmId")
    private String jmId;

    @JsonField(name = "postCode")
    private String postCode;

    /**
     * state, region and suburb are separate fields with no link between them in this class.
     */
    @JsonField(name = "state")
    private String state;

    @JsonField(name = "streetAddress")
    private String streetAddress;

    @JsonField(name = "suburb")
    private String suburb;

    @JsonField(name = "company")
    private String company;

    @JsonField(name = "region")
    private String region;

    @JsonField(name = "countryId")
    private String countryId;

    /**
     * Primitive, so an address read without this key is not a default billing address.
     */
    @JsonField(name = "defaultBilling")
    private boolean defaultBilling;

    /**
     * Independent of defaultBilling; both may be true for one address.
     */
    @JsonField(name = "defaultShipping")
    private boolean defaultShipping;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    /**
     * Only updates this object; nothing here clears the flag on other addresses.
     */
    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

}
