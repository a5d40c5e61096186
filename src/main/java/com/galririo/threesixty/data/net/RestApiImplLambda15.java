/*
 * Captures a RestApiImpl, a string and a BaseJsonParser as an rx Func1 for Magento user
 * registration. call keeps the argument order string, parser, incoming item, and this order must
 * line up with doMagentoRegisterUser's parameters.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doMagentoRegisterUser.
final class RestApiImplLambda15 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda15(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.value = value;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda15(restApiImpl, value, baseJsonParser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda15(restApiImpl, value, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // A non-String item fails the cast with ClassCastException, while a null item is forwarded
        // as null.
        return this.restApiImpl.doMagentoRegisterUser(this.value, this.baseJsonParser, (String) obj);
    }
}
