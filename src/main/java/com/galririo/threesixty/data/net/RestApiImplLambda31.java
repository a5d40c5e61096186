/*
 * Wraps doGetTwitterAccessToken as an RxJava Func1 so the pipeline supplies only the last
 * argument, while the client and request token are bound in advance and the mapped value is that
 * method's return.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

import twitter4j.Twitter;

/**
 * Captures a RestApiImpl, a Twitter client and a request token, then forwards each emitted String
 * to doGetTwitterAccessToken.
 */
final class RestApiImplLambda31 implements Func1 {
    private final RestApiImpl restApi;
    private final Twitter twitter;
    /**
     * Passed as the middle argument, between the client and the emitted String, so the order here
     * must match the parameters of doGetTwitterAccessToken.
     */
    private final String requestToken;

    private RestApiImplLambda31(RestApiImpl restApi, Twitter twitter, String requestToken) {
        this.restApi = restApi;
        this.twitter = twitter;
        this.requestToken = requestToken;
    }

    private static Func1 createLambda(RestApiImpl restApi, Twitter twitter, String requestToken) {
        return new RestApiImplLambda31(restApi, twitter, requestToken);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, Twitter twitter, String requestToken) {
        return new RestApiImplLambda31(restApi, twitter, requestToken);
    }

    @Override
    public Object call(Object object) {
        // A non-String emission fails the cast with ClassCastException; null goes through as is.
        return this.restApi.doGetTwitterAccessToken(this.twitter, this.requestToken, (String)object);
    }
}
