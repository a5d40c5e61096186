package com.galririo.threesixty.domain.model.barber;

/**
 * Holds an auth token and a username through setters; the class offers no getters.
 */
public class JmUserAuth {

    private String authToken;
    private String username;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
