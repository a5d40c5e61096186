/*
 * Mutable bean for an appointment request: a salon id, a chosen slot, the contact's name, mobile,
 * gender and email, a block of child fields, a comment, customer and sign-up flags, a password and
 * an app key. Setters only assign, and the class enforces no relation between fields, so which
 * ones must be filled for a given combination of flags is left to the code that builds it. It
 * carries no JSON annotations.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class NewAppointmentRequestData implements GalriRioType {

    private String salonId;

    /**
     * Stored by reference, so later changes to the same SlotData object show through this request.
     */
    private SlotData slot;

    private String firstName;

    private String lastName;

    private String middleName;

    private String mobile;

    /**
     * An int, not a string, and 0 until set; the meaning of each number is not defined here.
     */
    private int gender;

    private String email;

    /**
     * false by default; nothing in this class clears or requires the child fields based on this
     * flag.
     */
    private boolean forSomeoneElse;

    private String childFirstName;

    private String childLastName;

    private String childMobile;

    /**
     * Like gender, an int that stays 0 until set.
     */
    private int childGender;

    private String comment;

    /**
     * The boolean flags below start as false, so a request built without calling their setters
     * sends all three as false.
     */
    private boolean newCustomer;

    private boolean signUp;

    /**
     * Held as a plain String with no transformation in this class.
     */
    private String password;

    private boolean signUpToNewsletter;

    /**
     * null until set, like every other reference field here.
     */
    private String appKey;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public SlotData getSlot() {
        return slot;
    }

    public void setSlot(SlotData slot) {
        this.slot = slot;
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

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isForSomeoneElse() {
        return forSomeoneElse;
    }

    public void setForSomeoneElse(boolean forSomeoneElse) {
        this.forSomeoneElse = forSomeoneElse;
    }

    public String getChildFirstName() {
        return childFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        this.childFirstName = childFirstName;
    }

    public String getChildLastName() {
        return childLastName;
    }

    public void setChildLastName(String childLastName) {
        this.childLastName = childLastName;
    }

    public String getChildMobile() {
        return childMobile;
    }

    public void setChildMobile(String childMobile) {
        this.childMobile = childMobile;
    }

    public int getChildGender() {
        return childGender;
    }

    public void setChildGender(int childGender) {
        this.childGender = childGender;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSignUpToNewsletter() {
        return signUpToNewsletter;
    }

    public void setSignUpToNewsletter(boolean signUpToNewsletter) {
        this.signUpToNewsletter = signUpToNewsletter;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
