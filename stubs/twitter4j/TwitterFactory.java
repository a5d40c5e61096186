// Stand-in for twitter4j (twitter4j.TwitterFactory): hands out the stand-in client.
package twitter4j;

public final class TwitterFactory {

    /**
     * Reads no configuration, unlike twitter4j.
     */
    public Twitter getInstance() {
        return new StandInTwitter();
    }
}
