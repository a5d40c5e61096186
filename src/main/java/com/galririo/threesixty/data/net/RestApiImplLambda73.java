/*
 * Adapts RestApiImpl.doGetSearchSuggestion to Func1, capturing the request so the URL string can
 * arrive later from an RxJava stream.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;

import rx.functions.Func1;

final class RestApiImplLambda73 implements Func1 {

    private final RestApiImpl restApi;
    private final RequestGetSearchSuggestion request;

    private RestApiImplLambda73(RestApiImpl restApi,
                                RequestGetSearchSuggestion request) {
        this.restApi = restApi;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    RequestGetSearchSuggestion request) {
        return new RestApiImplLambda73(restApi, request);
    }

    @Override
    public Object call(Object url) {
        // The captured request goes first and the emitted value, cast to String, second; the
        // result is returned untyped.
        return this.restApi.doGetSearchSuggestion(request, (String) url);
    }
}
