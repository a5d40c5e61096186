/*
 * Binds the leading arguments of doRetrievePaymentSignature, an int id, a type String and a
 * parser, into an RxJava Func1, so only the final String comes from the stream and the mapped
 * value is that method's return.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

/**
 * Captures an int id, a type String and a BaseJsonParser for doRetrievePaymentSignature.
 */
final class RestApiImplLambda40 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * Stored as a primitive copy, so the value is fixed at construction and later changes to the
     * caller's variable do not reach it.
     */
    private final int id;
    private final String type;
    private final BaseJsonParser parser;

    private RestApiImplLambda40(RestApiImpl restApi, int id, String type,
                                BaseJsonParser parser) {
        this.restApi = restApi;
        this.id = id;
        this.type = type;
        this.parser = parser;
    }

    private static Func1 createLambda(RestApiImpl restApi, int id, String type,
                                      BaseJsonParser parser) {
        return new RestApiImplLambda40(restApi, id, type, parser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, int id, String type, BaseJsonParser parser) {
        return new RestApiImplLambda40(restApi, id, type, parser);
    }

    @Override
    public Object call(Object object) {
        // The order is id, type, parser, then the emitted value cast to String, which throws
        // ClassCastException for other types.
        return this.restApi.doRetrievePaymentSignature(this.id, this.type, this.parser,
                (String)object);
    }
}
