/*
 * Wraps doSubmitQuote as an RxJava Func1 with the cart submit data bound in advance, so the
 * pipeline's emitted String is the second argument and that method's result is emitted.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;

import rx.functions.Func1;

/**
 * Captures the cart submit data, then forwards each emitted String to doSubmitQuote.
 */
final class RestApiImplLambda48 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * Held by reference, so later changes to the data object are seen on every call.
     */
    private final SubmitGalririoCartRequestData data;

    private RestApiImplLambda48(RestApiImpl restApi, SubmitGalririoCartRequestData data) {
        this.restApi = restApi;
        this.data = data;
    }

    private static Func1 createLambda(RestApiImpl restApi, SubmitGalririoCartRequestData data) {
        return new RestApiImplLambda48(restApi, data);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, SubmitGalririoCartRequestData data) {
        return new RestApiImplLambda48(restApi, data);
    }

    @Override
    public Object call(Object object) {
        // The emitted value is cast to String, which throws ClassCastException for any other type.
        return this.restApi.doSubmitQuote(this.data, (String)object);
    }
}
