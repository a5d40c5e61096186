/*
 * Bean for a customer-cart request whose five private String properties reach JSON only through
 * the generated mapper, which uses these getters and setters. Keys are lowercase firstname and
 * lastname, and id is kept as text.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestCustomerCart {

    /**
     * Every property starts as null, and null properties are left out of the JSON the mapper
     * writes.
     */
    @JsonField(name = "mode")
    private String mode;

    @JsonField(name = "email")
    private String email;

    @JsonField(name = "firstname")
    private String firstname;

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "lastname")
    private String lastname;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

}
