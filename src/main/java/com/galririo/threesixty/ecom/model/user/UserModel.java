/*
 * Holds sign-in credentials, tokens, profile fields and the chosen server type for one user. The
 * three-argument constructor sets the credentials and turns a SERVER constant into the stored
 * number. The empty constructor leaves every field at its default for the setters to fill.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * Signed-in user (developer CAS account or shop customer) as the screens use it.
 */
public class UserModel implements Serializable {
    private String userId;
    private String username;
    private String password;
    private String accessToken;
    private String accessTokenSecret;
    /**
     * Free text, separate from serverType; nothing here checks either one.
     */
    private String type;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    /**
     * Holds SERVER's number, not its ordinal: PRODUCTION is 1 and UAT is 2. The empty constructor
     * leaves 0, which matches neither.
     */
    private int serverType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    /**
     * Servers a developer can sign in to, in the order the server spinner lists them, with the
     * server type number the data layer keeps for each.
     */
    public enum SERVER {
        /**
         * Ordinals run 0 and 1 while serverType runs 1 and 2, so use getServerType(), not
         * ordinal(), for the stored number.
         */
        PRODUCTION(1), UAT(2);

        private final int serverType;

        SERVER(int serverType) {
            this.serverType = serverType;
        }

        public int getServerType() {
            return serverType;
        }
    }

    /**
     * Leaves every string null and serverType 0 until the setters run.
     */
    public UserModel() {
    }

    /**
     * server must not be null, since its getServerType() is called. For example, new
     * UserModel("user", "pw", SERVER.UAT) stores serverType 2, while name, email and tokens stay
     * null.
     */
    public UserModel(String username, String password, SERVER server) {
        this.username = username;
        this.password = password;
        this.serverType = server.getServerType();
    }
}
