/*
 * Holds a user account record: id, username, password, type, first and last names, email address,
 * mobile, an access token with its secret, and an integer serverType. Each property has a
 * pass-through getter and setter. The string fields start null and serverType starts at 0. The
 * @JsonField names are the keys UserData$$JsonObjectMapper uses, so the email appears in JSON as
 * "emailAddress", not as the "email" key used by AddressData2.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class UserData implements GalriRioType {

    @JsonField(name = "id")
    private String id;

    /**
     * accessToken and accessTokenSecret use the same JSON keys as OAuthInfoData, so the same token
     * pair in JSON can be parsed into either type.
     */
    @JsonField(name = "accessToken")
    private String accessToken;

    @JsonField(name = "username")
    private String username;

    /**
     * Being a primitive, 0 covers an explicit 0 as well as a value that was never set or could not
     * be parsed.
     */
    @JsonField(name = "serverType")
    private int serverType;

    @JsonField(name = "password")
    private String password;

    /**
     * type is free text kept alongside the numeric serverType, and nothing here relates the two.
     */
    @JsonField(name = "type")
    private String type;

    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

    @JsonField(name = "firstName")
    private String firstName;

    @JsonField(name = "lastName")
    private String lastName;

    @JsonField(name = "emailAddress")
    private String emailAddress;

    @JsonField(name = "mobile")
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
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

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
