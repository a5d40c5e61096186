/*
 * Pairs a RestApiImpl with one string and adapts them to an rx Func1 for the JSON login path. call
 * passes the stored string first and the incoming item second. Both are strings, so swapping them
 * would still compile but would send each value to the wrong parameter of
 * doLoginUserEntityFromJson.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doLoginUserEntityFromJson.
final class RestApiImplLambda17 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;

    private RestApiImplLambda17(RestApiImpl restApiImpl, String value) {
        this.restApiImpl = restApiImpl;
        this.value = value;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value) {
        return new RestApiImplLambda17(restApiImpl, value);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value) {
        return new RestApiImplLambda17(restApiImpl, value);
    }

    @Override
    public Object call(Object obj) {
        return this.restApiImpl.doLoginUserEntityFromJson(this.value, (String) obj);
    }
}
