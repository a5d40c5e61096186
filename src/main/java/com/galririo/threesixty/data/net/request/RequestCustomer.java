/*
 * Plain data holder for a customer record that LoganSquare maps to and from a JSON object with the
 * keys email, lastName, firstName, password, username, mobile and userType. Every value is a
 * String that stays null until set, and nothing here checks or converts the values.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestCustomer {

    @JsonField(name = "email")
    public String email;

    /**
     * The JSON keys are case-sensitive and camel case here (lastName, firstName), while the cart
     * and profile requests use lowercase lastname and firstname, so the same JSON does not fill
     * both kinds of class.
     */
    @JsonField(name = "lastName")
    public String lastName;

    @JsonField(name = "firstName")
    public String firstName;

    @JsonField(name = "password")
    public String password;

    @JsonField(name = "username")
    public String username;

    @JsonField(name = "mobile")
    public String mobile;

    @JsonField(name = "userType")
    public String userType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
