/*
 * Binds quote status change data to doChangeQuoteOrderStatus so an RxJava chain can pass its
 * emitted String as the second argument and emit that method's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;

import rx.functions.Func1;

/**
 * Captures the quote status change data, then forwards each emitted String to
 * doChangeQuoteOrderStatus.
 */
final class RestApiImplLambda49 implements Func1 {
    private final RestApiImpl restApi;
    private final ChangeQuoteStatusRequestData data;

    private RestApiImplLambda49(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        this.restApi = restApi;
        this.data = data;
    }

    private static Func1 createLambda(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        return new RestApiImplLambda49(restApi, data);
    }

    /**
     * Each call builds its own instance, and that instance holds the data object it was given.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        return new RestApiImplLambda49(restApi, data);
    }

    @Override
    public Object call(Object object) {
        // The data goes first and the emitted value second; a non-String emission throws
        // ClassCastException.
        return this.restApi.doChangeQuoteOrderStatus(this.data, (String)object);
    }
}
