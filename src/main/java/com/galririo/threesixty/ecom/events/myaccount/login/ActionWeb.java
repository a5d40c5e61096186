/*
 * Names the web actions for registering an account, editing the profile and adding an address.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

public enum ActionWeb {
    REGISTER_ACCOUNT_ACTION,
    EDIT_PROFILE_ACTION,
    ADD_ADDRESS_ACTION
}
