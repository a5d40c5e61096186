// Part of the stand-in for twitter4j: the client behind the Twitter interface. The request
// token's authorization URL leads straight back to the app's callback URL with an oauth_verifier,
// as Twitter does once the user has signed in; the verifier then gives the access token and the
// user of the stand-in account ("galririo.twitter.user", default "twitter_user").
package twitter4j;

import java.util.UUID;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

final class StandInTwitter implements Twitter {

    private static final long serialVersionUID = 1L;

    private String consumerKey;
    private String consumerSecret;
    private RequestToken requestToken;
    private AccessToken accessToken;

    @Override
    public void setOAuthConsumer(String consumerKey, String consumerSecret) {
        if (this.consumerKey != null) {
            throw new IllegalStateException("consumer key/secret pair already set.");
        }
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    private void checkConsumer() {
        if (consumerKey == null || consumerKey.isEmpty() || consumerSecret == null || consumerSecret.isEmpty()) {
            throw new IllegalStateException("OAuth consumer key/secret combination not supplied");
        }
    }

    @Override
    public RequestToken getOAuthRequestToken(String callbackURL) {
        checkConsumer();
        String token = UUID.randomUUID().toString().replace("-", "");
        String verifier = UUID.randomUUID().toString().replace("-", "");
        String separator = callbackURL.contains("?") ? "&" : "?";
        requestToken = new RequestToken(token,
                callbackURL + separator + "oauth_token=" + token + "&oauth_verifier=" + verifier, verifier);
        return requestToken;
    }

    @Override
    public AccessToken getOAuthAccessToken(String oauthVerifier) {
        checkConsumer();
        // Twitter4j throws TwitterException with status 401 here.
        if (requestToken == null || oauthVerifier == null || !oauthVerifier.equals(requestToken.verifier())) {
            throw new IllegalStateException("401:Authentication credentials were missing or incorrect.");
        }
        String screenName = screenName();
        accessToken = new AccessToken(userIdOf(screenName) + "-" + requestToken.getToken(),
                userIdOf(screenName), screenName);
        return accessToken;
    }

    @Override
    public String getScreenName() {
        if (accessToken == null) {
            throw new IllegalStateException("Neither user ID/password combination nor OAuth access token is available.");
        }
        return accessToken.getScreenName();
    }

    @Override
    public User showUser(long userId) {
        String screenName = screenName();
        if (accessToken == null || userId != userIdOf(screenName)) {
            throw new IllegalStateException("404:User not found.");
        }
        return new StandInUser(userId, screenName);
    }

    @Override
    public User showUser(String screenName) {
        return showUser(screenName().equals(screenName) ? userIdOf(screenName) : -1L);
    }

    @Override
    public void shutdown() {
        requestToken = null;
        accessToken = null;
    }

    private static String screenName() {
        return System.getProperty("galririo.twitter.user", "twitter_user");
    }

    private static long userIdOf(String screenName) {
        return (screenName.hashCode() & 0x7fffffffL) + 1L;
    }

    private static final class StandInUser implements User {
        private static final long serialVersionUID = 1L;

        private final long id;
        private final String name;

        StandInUser(long id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
