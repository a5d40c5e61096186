package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductListV2;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doSearchProductListV2.
final class RestApiImplLambda13 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestGetProductListV2 requestGetProductListV2;

    private RestApiImplLambda13(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        this.restApiImpl = restApiImpl;
        this.requestGetProductListV2 = requestGetProductListV2;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImplLambda13(restApiImpl, requestGetProductListV2);
    }

    /**
     * Returns a fresh instance on every call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImplLambda13(restApiImpl, requestGetProductListV2);
    }

    @Override
    public Object call(Object obj) {
        // Same request type as the product-list V2 forwarder, but this one routes to the search
        // method; swapping the factories would silently call the wrong endpoint handler. Any
        // non-String emission fails the cast.
        return this.restApiImpl.doSearchProductListV2(this.requestGetProductListV2, (String) obj);
    }
}
