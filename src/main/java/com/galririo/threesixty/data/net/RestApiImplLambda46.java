/*
 * Defers doGetDirection until subscription, then passes the captured from and to Strings and the
 * subscribing Subscriber so results reach that subscriber.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

/**
 * OnSubscribe that passes the captured from and to Strings and the subscriber to
 * doGetDirection.
 */
final class RestApiImplLambda46 implements Observable.OnSubscribe {
    private final RestApiImpl restApi;
    private final String from;
    /**
     * Forwarded second, after from, so swapping the factory arguments would swap the two ends of
     * the request.
     */
    private final String to;

    private RestApiImplLambda46(RestApiImpl restApi, String from, String to) {
        this.restApi = restApi;
        this.from = from;
        this.to = to;
    }

    private static Observable.OnSubscribe createLambda(RestApiImpl restApi, String from, String to) {
        return new RestApiImplLambda46(restApi, from, to);
    }

    public static Observable.OnSubscribe lambdaFactory$(RestApiImpl restApi, String from, String to) {
        return new RestApiImplLambda46(restApi, from, to);
    }

    @Override
    public void call(Object object) {
        // Runs once for each subscription and returns nothing; all output travels through the
        // Subscriber.
        this.restApi.doGetDirection(this.from, this.to, (Subscriber)object);
    }
}
