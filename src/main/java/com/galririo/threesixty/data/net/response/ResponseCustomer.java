/*
 * Data holder for a customer as returned by the server: identity, login and contact strings plus a
 * list of addresses, on top of the BaseResponse fields. Its generated mapper fills it through the
 * setters and writes every non-null field back out.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

@JsonObject
public class ResponseCustomer extends BaseResponse {

    /**
     * Null when the key is absent or not an array; entries can themselves be null when the JSON
     * array holds null.
     */
    @JsonField(name = "addressList")
    private List<ResponseAddress> addressList;

    /**
     * Stored as text, so a numeric id in the JSON becomes its string form.
     */
    @JsonField(name = "id")
    private String id;

    @JsonField(name = "userName")
    private String userName;

    @JsonField(name = "password")
    private String password;

    @JsonField(name = "email")
    private String email;

    /**
     * The JSON key is firstName with a capital N; a key spelled firstname does not set this field.
     */
    @JsonField(name = "firstName")
    private String firstName;

    @JsonField(name = "lastName")
    private String lastName;

    @JsonField(name = "mobile")
    private String mobile;

    public List<ResponseAddress> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<ResponseAddress> addressList) {
        this.addressList = addressList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
