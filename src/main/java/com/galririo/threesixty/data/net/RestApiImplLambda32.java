/*
 * Maps each emitted String through doGetTwitterUserInfo, with the Twitter client fixed at
 * construction, and yields whatever that method returns.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

import twitter4j.Twitter;

/**
 * Captures a RestApiImpl and a Twitter client, then forwards each emitted String to
 * doGetTwitterUserInfo.
 */
final class RestApiImplLambda32 implements Func1 {
    private final RestApiImpl restApi;
    private final Twitter twitter;

    private RestApiImplLambda32(RestApiImpl restApi, Twitter twitter) {
        this.restApi = restApi;
        this.twitter = twitter;
    }

    private static Func1 createLambda(RestApiImpl restApi, Twitter twitter) {
        return new RestApiImplLambda32(restApi, twitter);
    }

    /**
     * Returns a fresh instance each time; both fields are final and are set only here.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApi, Twitter twitter) {
        return new RestApiImplLambda32(restApi, twitter);
    }

    @Override
    public Object call(Object object) {
        // The cast throws ClassCastException when the emitted value is not a String.
        return this.restApi.doGetTwitterUserInfo(this.twitter, (String)object);
    }
}
