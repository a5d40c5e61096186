/*
 * Runs doGetLocationFromAddress lazily for each subscriber, passing it the captured address and
 * parser plus the Subscriber, so results go to whoever subscribed rather than being returned.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.Observable;
import rx.Subscriber;

/**
 * OnSubscribe that passes the captured address, parser and the subscriber to
 * doGetLocationFromAddress.
 */
final class RestApiImplLambda45 implements Observable.OnSubscribe {
    private final RestApiImpl restApi;
    private final String address;
    private final BaseJsonParser parser;

    private RestApiImplLambda45(RestApiImpl restApi, String address, BaseJsonParser parser) {
        this.restApi = restApi;
        this.address = address;
        this.parser = parser;
    }

    private static Observable.OnSubscribe createLambda(RestApiImpl restApi, String address, BaseJsonParser parser) {
        return new RestApiImplLambda45(restApi, address, parser);
    }

    /**
     * Each call gives a new instance; the address is fixed for every subscription made through it.
     */
    public static Observable.OnSubscribe lambdaFactory$(RestApiImpl restApi, String address, BaseJsonParser parser) {
        return new RestApiImplLambda45(restApi, address, parser);
    }

    @Override
    public void call(Object object) {
        // Returns nothing, so any values or errors can reach the subscriber only through
        // doGetLocationFromAddress.
        this.restApi.doGetLocationFromAddress(this.address, this.parser, (Subscriber)object);
    }
}
