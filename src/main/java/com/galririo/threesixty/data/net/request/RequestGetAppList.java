/*
 * Request for the app list that carries only the fields inherited from RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestGetAppList extends RequestBase2 {

    public RequestGetAppList() {
    }

    /**
     * Builds the auth pair from the two arguments and stores it through the inherited setUserAuth.
     */
    public RequestGetAppList(String authToken, String username) {
        RequestAuthToken userAuth = new RequestAuthToken();
        userAuth.setAuthToken(authToken);
        userAuth.setUsername(username);
        setUserAuth(userAuth);
    }

}
