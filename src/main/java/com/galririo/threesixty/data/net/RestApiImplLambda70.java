/*
 * Wraps RestApiImpl.doRemovePromotionCodeToCart as an RxJava Func1. It fixes the index, code and
 * request when created, and takes the final string argument from whatever value the upstream
 * observable emits.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

final class RestApiImplLambda70 implements Func1 {

    private final RestApiImpl restApi;
    private final int index;
    private final String code;
    private final RequestBase2 request;

    private RestApiImplLambda70(RestApiImpl restApi, int index, String code, RequestBase2 request) {
        this.restApi = restApi;
        this.index = index;
        this.code = code;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    int index,
                                    String code,
                                    RequestBase2 request) {
        return new RestApiImplLambda70(restApi, index, code, request);
    }

    @Override
    public Object call(Object baseUrl) {
        // The emitted value must be a String; it is cast and passed last, after the three captured
        // values.
        return this.restApi.doRemovePromotionCodeToCart(index, code, request, (String) baseUrl);
    }
}
