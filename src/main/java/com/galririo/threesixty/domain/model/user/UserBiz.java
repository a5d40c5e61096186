/*
 * Holds one user's account data as plain mutable fields, including token strings and a password
 * string. Every String starts null and serverType starts at 0.
 */
package com.galririo.threesixty.domain.model.user;

public class UserBiz {

    /**
     * accessToken and accessTokenSecret are independent fields, with no check that both are set
     * together.
     */
    private String accessToken;
    private String accessTokenSecret;
    /**
     * emailAddress and username are separate fields; nothing here copies one into the other.
     */
    private String emailAddress;
    private String firstName;
    /**
     * id is a String, so a numeric id is kept as text.
     */
    private String id;
    private String lastName;
    private String mobile;
    private String password;
    /**
     * serverType is an int while type is a String; the two are unrelated here, and no range of
     * allowed values is checked for either.
     */
    private int serverType;
    private String type;
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
