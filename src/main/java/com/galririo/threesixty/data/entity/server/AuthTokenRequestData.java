/*
 * Holds an auth token string together with a username as a plain bean. Unlike the @JsonObject
 * classes it carries no LoganSquare annotations, and both fields stay null until set.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AuthTokenRequestData implements GalriRioType {

    private String authToken;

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
