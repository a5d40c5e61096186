/*
 * Adapts doRetrieveBrainTreeToken into an RxJava Func1: a token and parser are bound when the
 * function is built, and each emitted String becomes the method's last argument.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseGenericParser;

import rx.functions.Func1;

/**
 * Captures a token and a BaseGenericParser rather than a BaseJsonParser, then forwards each
 * emitted String to doRetrieveBrainTreeToken.
 */
final class RestApiImplLambda41 implements Func1 {
    private final RestApiImpl restApi;
    private final String token;
    /**
     * The constructor and both factories accept only this parser type, and
     * doRetrieveBrainTreeToken takes it as its second argument.
     */
    private final BaseGenericParser parser;

    private RestApiImplLambda41(RestApiImpl restApi, String token, BaseGenericParser parser) {
        this.restApi = restApi;
        this.token = token;
        this.parser = parser;
    }

    private static Func1 createLambda(RestApiImpl restApi, String token, BaseGenericParser parser) {
        return new RestApiImplLambda41(restApi, token, parser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, String token, BaseGenericParser parser) {
        return new RestApiImplLambda41(restApi, token, parser);
    }

    @Override
    public Object call(Object object) {
        // A non-String emission throws ClassCastException before the method is reached.
        return this.restApi.doRetrieveBrainTreeToken(this.token, this.parser, (String)object);
    }
}
