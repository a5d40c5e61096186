/*
 * Holds a RestApiImpl and a RequestGetProductDetailsV2 and exposes them as an rx Func1. Callers
 * get it through lambdaFactory$, and call forwards the stored request plus the incoming item, cast
 * to String, to the product-details V2 method, returning its result as Object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetProductDetailsV2.
final class RestApiImplLambda12 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestGetProductDetailsV2 requestGetProductDetailsV2;

    private RestApiImplLambda12(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        this.restApiImpl = restApiImpl;
        this.requestGetProductDetailsV2 = requestGetProductDetailsV2;
    }

    /**
     * Builds the same thing as lambdaFactory$: both pass the same two references straight to the
     * private constructor.
     */
    private static Func1 getLambda(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        return new RestApiImplLambda12(restApiImpl, requestGetProductDetailsV2);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        return new RestApiImplLambda12(restApiImpl, requestGetProductDetailsV2);
    }

    @Override
    public Object call(Object obj) {
        return this.restApiImpl.doGetProductDetailsV2(this.requestGetProductDetailsV2, (String) obj);
    }
}
