/*
 * Holds one customer address in the ecom JSON layout and can build one from an AddressData by
 * copying and renaming its values. Each field is tied to a JSON key of the same spelling by its
 * annotation. The static get method is the only code here that fills several fields at once. It
 * takes region and country id from fallbacks when the first choice is null. Fax and mode are never
 * filled by get and stay null unless a setter is called. Every setter only assigns, so any field
 * can be overwritten after get returns.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.AddressData;

/**
 * Lets LoganSquare supply a JsonMapper for this class, which CustomerData's mapper obtains through
 * LoganSquare.mapperFor(Address2Data.class) to read and write each entry of its addresses array.
 */
@JsonObject
public class Address2Data implements GalriRioType {

    @JsonField(name = "city")
    private String city;

    @JsonField(name = "company")
    private String company;

    @JsonField(name = "countryId")
    private String countryId;

    @JsonField(name = "fax")
    private String fax;

    @JsonField(name = "firstname")
    private String firstname;

    @JsonField(name = "lastname")
    private String lastname;

    /**
     * A primitive boolean, so it is false whenever nothing sets it and cannot record "unknown".
     */
    @JsonField(name = "defaultBilling")
    private boolean defaultBilling;

    @JsonField(name = "defaultShipping")
    private boolean defaultShipping;

    @JsonField(name = "jmId")
    private String jmId;

    /**
     * Not copied by get, so an address built from AddressData carries a null mode.
     */
    @JsonField(name = "mode")
    private String mode;

    @JsonField(name = "postcode")
    private String postcode;

    @JsonField(name = "street")
    private String street;

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "telephone")
    private String telephone;

    @JsonField(name = "region")
    private String region;

    /**
     * Builds a new instance and never modifies addressData. Several values change name on the way:
     * contact number becomes telephone, street address becomes street and suburb becomes city. A
     * null argument throws NullPointerException at the first getter call.
     */
    public static Address2Data get(AddressData addressData) {
        Address2Data address2Data = new Address2Data();
        address2Data.setId(addressData.getId());
        address2Data.setJmId(addressData.getJmId());
        address2Data.setFirstname(addressData.getFirstName());
        address2Data.setLastname(addressData.getLastName());
        address2Data.setCompany(addressData.getCompany());
        address2Data.setTelephone(addressData.getContactNumber());
        address2Data.setStreet(addressData.getStreetAddress());
        address2Data.setCity(addressData.getSuburb());
        address2Data.setPostcode(addressData.getPostCode());
        // Only null triggers the fallback. For example, region null and state "QLD" gives region
        // "QLD". An empty, non-null region is kept as it is.
        address2Data.setRegion(addressData.getRegion() != null ? addressData.getRegion() : addressData.getState());
        // Same null-only fallback as region: countryId is used when present, otherwise country.
        // Both can be null, which leaves countryId null.
        address2Data.setCountryId(addressData.getCountryId() != null ? addressData.getCountryId() : addressData.getCountry());
        address2Data.setDefaultBilling(addressData.isDefaultBilling());
        address2Data.setDefaultShipping(addressData.isDefaultShipping());
        return address2Data;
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

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    /**
     * Writes the same field as setDefaultBilling, so either setter name can be used.
     */
    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    /**
     * Writes the same field as setDefaultShipping, so either setter name can be used.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

}
