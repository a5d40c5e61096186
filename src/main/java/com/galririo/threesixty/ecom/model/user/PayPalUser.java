/*
 * Exposes a user profile and its nested address through getters only. With no setters, the fields
 * are filled only by reflection-based reading, and any key absent from the input leaves its field
 * null.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * PayPal user profile as Gson reads it from the identity answer; field names follow its JSON keys.
 */
public class PayPalUser implements Serializable {
    private String user_id;
    private String given_name;
    private String family_name;
    private String email;
    private String phone_number;
    /**
     * May be null when the input has no address object, so check it before reading any of its
     * parts.
     */
    private PaypalAddress address;

    public String getUser_id() {
        return user_id;
    }

    public String getGiven_name() {
        return given_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public PaypalAddress getAddress() {
        return address;
    }


    /**
     * Being static nested, it can be created without an outer PayPalUser; it follows the same
     * getters-only pattern.
     */
    public static class PaypalAddress implements Serializable {
        private String street_address;
        private String locality;
        private String region;
        private String postal_code;
        private String country;

        public String getStreet_address() {
            return street_address;
        }

        public String getLocality() {
            return locality;
        }

        public String getRegion() {
            return region;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public String getCountry() {
            return country;
        }
    }
}
