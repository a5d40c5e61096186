// Stand-in for twitter4j (twitter4j.auth.AccessToken).
package twitter4j.auth;

import java.io.Serializable;

public final class AccessToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String token;
    private final long userId;
    private final String screenName;

    /**
     * Takes no token secret, unlike twitter4j.
     */
    public AccessToken(String token, long userId, String screenName) {
        this.token = token;
        this.userId = userId;
        this.screenName = screenName;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getScreenName() {
        return screenName;
    }
}
