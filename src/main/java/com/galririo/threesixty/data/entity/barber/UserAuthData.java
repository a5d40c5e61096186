/*
 * Holds an auth token and a username, bound by @JsonField to the authToken and username keys.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class UserAuthData implements GalriRioType {

    @JsonField(name = "authToken")
    private String authToken;

    @JsonField(name = "username")
    private String username;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
