/*
 * Collects the inputs of a new booking: the salon id and chosen slot, the booker's names, mobile,
 * email and gender, a second set of child-prefixed person fields, a comment, a password and four
 * flags. All fields are plain mutable values with no validation; strings start null, int genders 0
 * and flags false until their setters run, so a caller must set every field it relies on before
 * handing the object on.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmNewAppointment {

    private String salonId;
    /**
     * The slot reference is stored as given, so later changes to that JmSlot object show through
     * here.
     */
    private JmSlot slot;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    /**
     * Gender as an int, unlike the string gender of JmBarber; reads 0 when never set.
     */
    private int gender;
    private String email;
    private String childFirstName;
    private String childMiddleName;
    private String childLastName;
    private String childMobile;
    /**
     * Same int encoding as gender, kept separately for the child-prefixed person.
     */
    private int childGender;
    private String comment;
    /**
     * Kept as the given String and returned unchanged by getPassword.
     */
    private String password;
    /**
     * The four flags are independent booleans; nothing here checks combinations, so forSomeoneElse
     * can be true while the child-prefixed fields stay null.
     */
    private boolean forSomeoneElse;
    private boolean newCustomer;
    private boolean signUp;
    private boolean signUpToNewsletter;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public JmSlot getSlot() {
        return slot;
    }

    public void setSlot(JmSlot slot) {
        this.slot = slot;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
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

    public String getChildFirstName() {
        return childFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        this.childFirstName = childFirstName;
    }

    public String getChildMiddleName() {
        return childMiddleName;
    }

    public void setChildMiddleName(String childMiddleName) {
        this.childMiddleName = childMiddleName;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isForSomeoneElse() {
        return forSomeoneElse;
    }

    public void setForSomeoneElse(boolean forSomeoneElse) {
        this.forSomeoneElse = forSomeoneElse;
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

    public boolean isSignUpToNewsletter() {
        return signUpToNewsletter;
    }

    public void setSignUpToNewsletter(boolean signUpToNewsletter) {
        this.signUpToNewsletter = signUpToNewsletter;
    }
}
