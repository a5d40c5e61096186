/*
 * Maps each emitted String through doGetNabTransactParameters inside an RxJava pipeline, with a
 * token and parser fixed at construction, and emits that method's return value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

/**
 * Captures a token and a BaseJsonParser, then forwards each emitted String to
 * doGetNabTransactParameters.
 */
final class RestApiImplLambda44 implements Func1 {
    private final RestApiImpl restApi;
    private final String token;
    private final BaseJsonParser parser;

    private RestApiImplLambda44(RestApiImpl restApi, String token, BaseJsonParser parser) {
        this.restApi = restApi;
        this.token = token;
        this.parser = parser;
    }

    private static Func1 createLambda(RestApiImpl restApi, String token, BaseJsonParser parser) {
        return new RestApiImplLambda44(restApi, token, parser);
    }

    /**
     * A fresh instance is created per call, so a chain keeps the token it was built with.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApi, String token, BaseJsonParser parser) {
        return new RestApiImplLambda44(restApi, token, parser);
    }

    @Override
    public Object call(Object object) {
        // Passes token, parser and then the emitted value; a value that is not a String throws
        // ClassCastException.
        return restApi.doGetNabTransactParameters(token, parser, (String)object);
    }
}
