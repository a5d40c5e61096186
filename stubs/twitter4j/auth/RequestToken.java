// Stand-in for twitter4j (twitter4j.auth.RequestToken).
package twitter4j.auth;

import java.io.Serializable;

public final class RequestToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String token;
    private final String authorizationURL;
    private final String verifier;

    /**
     * Holds no token secret, unlike twitter4j.
     */
    public RequestToken(String token, String authorizationURL, String verifier) {
        this.token = token;
        this.authorizationURL = authorizationURL;
        this.verifier = verifier;
    }

    public String getToken() {
        return token;
    }

    public String getAuthorizationURL() {
        return authorizationURL;
    }

    /** The verifier the stand-in service hands back on the callback URL. */
    public String verifier() {
        return verifier;
    }
}
