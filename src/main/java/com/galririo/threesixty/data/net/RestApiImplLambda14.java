package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doRegisterUserEntity.
final class RestApiImplLambda14 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda14(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.value = value;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda14(restApiImpl, value, baseJsonParser);
    }

    /**
     * Returns a fresh instance on every call; the parser reference is held, not copied.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda14(restApiImpl, value, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // The argument order is string, then parser, then emitted value, and it must match the
        // target method's signature. Any non-String emission fails the cast with
        // ClassCastException.
        return this.restApiImpl.doRegisterUserEntity(this.value, this.baseJsonParser, (String) obj);
    }
}
