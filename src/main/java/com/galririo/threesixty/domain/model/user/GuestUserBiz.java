/*
 * Holds an email and a first and last name as plain mutable strings, each null until set, with no
 * validation or trimming.
 */
package com.galririo.threesixty.domain.model.user;

public class GuestUserBiz {

    private String email;
    private String firstname;
    private String lastname;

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
}
