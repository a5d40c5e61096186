/*
 * Lets an RxJava pipeline turn each emitted String into whatever RestApiImpl.doGetTwitterAuthUrl
 * returns, with the Twitter client fixed when the function is built.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

import twitter4j.Twitter;

/**
 * Captures a RestApiImpl and a Twitter client, then forwards each emitted String to
 * doGetTwitterAuthUrl.
 */
final class RestApiImplLambda30 implements Func1 {
    private final RestApiImpl restApi;
    private final Twitter twitter;

    private RestApiImplLambda30(RestApiImpl restApi, Twitter twitter) {
        this.restApi = restApi;
        this.twitter = twitter;
    }

    private static Func1 createLambda(RestApiImpl restApi, Twitter twitter) {
        return new RestApiImplLambda30(restApi, twitter);
    }

    /**
     * Each call builds a new instance, so every chain holds its own pair of references.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApi, Twitter twitter) {
        return new RestApiImplLambda30(restApi, twitter);
    }

    @Override
    public Object call(Object object) {
        // The emitted value is cast to String, which throws ClassCastException for any other type;
        // null passes the cast unchanged.
        return this.restApi.doGetTwitterAuthUrl(this.twitter, (String)object);
    }
}
