/*
 * Turns doGetPayPalAccountInfo into an RxJava Func1 whose first argument, the token, is bound
 * ahead of time, so the pipeline supplies the second.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Captures a RestApiImpl and a token, then forwards each emitted String to
 * doGetPayPalAccountInfo.
 */
final class RestApiImplLambda34 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * Always forwarded first, ahead of the emitted String.
     */
    private final String token;

    private RestApiImplLambda34(RestApiImpl restApi, String token) {
        this.restApi = restApi;
        this.token = token;
    }

    private static Func1 createLambda(RestApiImpl restApi, String token) {
        return new RestApiImplLambda34(restApi, token);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, String token) {
        return new RestApiImplLambda34(restApi, token);
    }

    @Override
    public Object call(Object object) {
        // Throws ClassCastException unless the value is a String or null.
        return this.restApi.doGetPayPalAccountInfo(this.token, (String)object);
    }
}
