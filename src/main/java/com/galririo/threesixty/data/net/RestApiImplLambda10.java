/*
 * Wraps a RestApiImpl and a RequestGetProductList in an rx Func1 that closes over them.
 * lambdaFactory$ creates it, and call casts the incoming item to String and forwards it with the
 * stored request, returning whatever the product catalogue method returns.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductList;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetProductCatalogueItems.
final class RestApiImplLambda10 implements Func1 {
    private final RestApiImpl restApiImpl;
    /**
     * The same request object is reused on every call, so changes made to it afterwards show up in
     * later calls.
     */
    private final RequestGetProductList requestGetProductList;

    private RestApiImplLambda10(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        this.restApiImpl = restApiImpl;
        this.requestGetProductList = requestGetProductList;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        return new RestApiImplLambda10(restApiImpl, requestGetProductList);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        return new RestApiImplLambda10(restApiImpl, requestGetProductList);
    }

    @Override
    public Object call(Object obj) {
        return this.restApiImpl.doGetProductCatalogueItems(this.requestGetProductList, (String) obj);
    }
}
