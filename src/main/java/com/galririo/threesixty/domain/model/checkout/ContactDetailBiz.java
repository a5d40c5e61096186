package com.galririo.threesixty.domain.model.checkout;

/**
 * Plain holder for a contact's email, name and phone as strings, set and read directly with no
 * format checks; unset fields stay null.
 */
public class ContactDetailBiz {

    private String email;
    private String name;
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
