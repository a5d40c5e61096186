/*
 * Defers doGetGPlusAccessToken until something subscribes, then hands it the captured code and the
 * subscribing Subscriber so that method can deliver its results straight to that subscriber.
 */
package com.galririo.threesixty.data.net;

import rx.Observable;
import rx.Subscriber;

/**
 * OnSubscribe that runs doGetGPlusAccessToken with the captured code for each new
 * subscriber.
 */
final class RestApiImplLambda43 implements Observable.OnSubscribe {
    private final RestApiImpl restApi;
    private final String code;

    private RestApiImplLambda43(RestApiImpl restApi, String code) {
        this.restApi = restApi;
        this.code = code;
    }

    private static Observable.OnSubscribe createLambda(RestApiImpl restApi, String code) {
        return new RestApiImplLambda43(restApi, code);
    }

    /**
     * Every subscription to an Observable built from this runs call again with the same code.
     */
    public static Observable.OnSubscribe lambdaFactory$(RestApiImpl restApi, String code) {
        return new RestApiImplLambda43(restApi, code);
    }

    @Override
    public void call(Object object) {
        // The raw Subscriber cast means the types of emitted values are not checked at compile
        // time.
        this.restApi.doGetGPlusAccessToken(this.code, (Subscriber)object);
    }
}
