package com.galririo.threesixty.ecom.events.myaccount.login;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * Posted when an account was created, with the details the login screen is pre-filled with.
 */
public class SignUpSuccessEvent extends BaseBusEvent {
    private final String userName;
    private final String password;
    private final String email;

    /**
     * Values are stored as passed, with no checks, so receivers must allow for null or empty
     * fields.
     */
    public SignUpSuccessEvent(String userName, String password, String email) {
        this.userName = userName;
        this.password = password;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }
}
