/*
 * Lets an RxJava chain invoke RestApiImpl.doSyncApp once a string arrives, with the RequestSyncApp
 * fixed when newInstance is called.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSyncApp;

import rx.functions.Func1;

/**
 * Func1 adapter that binds a RequestSyncApp and calls doSyncApp with each URL string emitted
 * upstream.
 */
final class RestApiImplLambda9 implements Func1 {

    private final RestApiImpl restApi;
    private final RequestSyncApp request;

    private RestApiImplLambda9(RestApiImpl restApi,
                               RequestSyncApp request) {
        this.restApi = restApi;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    RequestSyncApp request) {
        return new RestApiImplLambda9(restApi, request);
    }

    @Override
    public Object call(Object url) {
        // The same captured request object is reused for every emission; only the string argument
        // varies.
        return this.restApi.doSyncApp(request, (String) url);
    }
}
