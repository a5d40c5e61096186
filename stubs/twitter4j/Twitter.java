// Stand-in for twitter4j (twitter4j.Twitter): Twitter's OAuth service cannot be reached here.
// The stand-in client (see TwitterFactory) signs in one account, named by the system property
// "galririo.twitter.user" (default "twitter_user").
package twitter4j;

import java.io.Serializable;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * No method declares TwitterException, unlike twitter4j.
 */
public interface Twitter extends Serializable {

    void setOAuthConsumer(String consumerKey, String consumerSecret);

    RequestToken getOAuthRequestToken(String callbackURL);

    AccessToken getOAuthAccessToken(String oauthVerifier);

    String getScreenName();

    User showUser(long userId);

    User showUser(String screenName);

    void shutdown();
}
