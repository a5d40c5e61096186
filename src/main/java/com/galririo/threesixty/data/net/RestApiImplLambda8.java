/*
 * Supplies a deferred doRegisterApp call for a reactive chain. newInstance captures the
 * RestApiImpl and request, and each later call forwards them along with the emitted value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRegisterApp;

import rx.functions.Func1;

/**
 * Func1 adapter that binds a RequestRegisterApp and calls doRegisterApp with each URL string emitted
 * upstream.
 */
final class RestApiImplLambda8 implements Func1 {

    private final RestApiImpl restApi;
    private final RequestRegisterApp request;

    private RestApiImplLambda8(RestApiImpl restApi,
                               RequestRegisterApp request) {
        this.restApi = restApi;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    RequestRegisterApp request) {
        return new RestApiImplLambda8(restApi, request);
    }

    @Override
    public Object call(Object url) {
        // Each emission triggers a separate doRegisterApp call with the same captured request.
        return this.restApi.doRegisterApp(request, (String) url);
    }
}
