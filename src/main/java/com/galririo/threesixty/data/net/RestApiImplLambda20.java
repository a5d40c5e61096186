package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetMagentoOrderList.
final class RestApiImplLambda20 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda20(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.value = value;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda20(restApiImpl, value, baseJsonParser);
    }

    /**
     * Returns a fresh instance on every call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda20(restApiImpl, value, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // The argument order is string, parser, then emitted value. This forwarder has the same
        // shape as the GalriRio order-list one, so the target name alone tells the two apart. Any
        // non-String emission fails the cast.
        return this.restApiImpl.doGetMagentoOrderList(this.value, this.baseJsonParser, (String) obj);
    }
}
