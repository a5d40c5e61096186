/*
 * Holds an access token and its secret as two strings, both null until set. @JsonField maps them
 * to the same key names that OAuthInfoData$$JsonObjectMapper reads and writes.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * The mapper builds instances with new OAuthInfoData(), so the implicit no-argument constructor
 * must remain.
 */
@JsonObject
public class OAuthInfoData implements GalriRioType {

    @JsonField(name = "accessToken")
    private String accessToken;

    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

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

}
