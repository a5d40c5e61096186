package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetGalririoOrderList.
final class RestApiImplLambda21 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda21(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.value = value;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda21(restApiImpl, value, baseJsonParser);
    }

    /**
     * Returns a fresh instance on every call; the parser is held by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda21(restApiImpl, value, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // This forwarder has the same shape as RestApiImplLambda20 but calls the GalriRio order-list
        // method. Any non-String emission fails the cast with ClassCastException.
        return this.restApiImpl.doGetGalririoOrderList(this.value, this.baseJsonParser, (String) obj);
    }
}
