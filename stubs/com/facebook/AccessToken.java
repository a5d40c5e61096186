// Stand-in for the Facebook Android SDK (com.facebook.AccessToken): the token the stand-in login
// hands back for the account it signs in (see com.facebook.login.LoginManager).
package com.facebook;

public final class AccessToken {

    private static volatile AccessToken sCurrent;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    /**
     * This stub keeps the token in memory only; the real SDK also persists it.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return token;
    }

    String userId() {
        return userId;
    }
}
