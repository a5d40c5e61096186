/*
 * Captures a RestApiImpl and a RequestGetProductListV2 so the product-list V2 method can run
 * inside an rx chain once a string value arrives. The instance holds no state beyond its two final
 * fields, so one object can serve repeated calls.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductListV2;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetProductListV2.
final class RestApiImplLambda11 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestGetProductListV2 requestGetProductListV2;

    private RestApiImplLambda11(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        this.restApiImpl = restApiImpl;
        this.requestGetProductListV2 = requestGetProductListV2;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImplLambda11(restApiImpl, requestGetProductListV2);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImplLambda11(restApiImpl, requestGetProductListV2);
    }

    @Override
    public Object call(Object obj) {
        // The cast rejects any non-String item with ClassCastException before the target method
        // runs.
        return this.restApiImpl.doGetProductListV2(this.requestGetProductListV2, (String) obj);
    }
}
