/*
 * Holds a customer profile: a numeric id, names, email, mobile, a mode string and a list of
 * Address2Data entries. The annotations set the JSON keys, and CustomerData$$JsonObjectMapper
 * reads and writes them. Accessors store and return references directly, so getAddresses returns
 * the very list that was set, and changes made through it show up in this object.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class CustomerData implements GalriRioType {

    /**
     * A primitive int, so it reads as 0 when the JSON has no id and is always written on output.
     */
    @JsonField(name = "id")
    private int id;

    @JsonField(name = "mobile")
    private String mobile;

    @JsonField(name = "mode")
    private String mode;

    /**
     * Null when the JSON lacks the key or holds a non-array value. An entry can be null when the
     * matching JSON element was not an object.
     */
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;

    @JsonField(name = "email")
    private String email;

    @JsonField(name = "firstName")
    private String firstName;

    @JsonField(name = "lastName")
    private String lastName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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

}
