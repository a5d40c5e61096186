/*
 * Stores a RestApiImpl, five strings and a BaseJsonParser and exposes them as an rx Func1 for
 * deleting an address. The five captured values share a type, so the compiler cannot catch a
 * reordering, and positions value1 to value5 must match doDeleteAddressEntity's parameters.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doDeleteAddressEntity.
final class RestApiImplLambda25 implements Func1 {
    private final RestApiImpl restApiImpl;
    /**
     * value1 through value5 are kept in the order received and forwarded in that same order.
     */
    private final String value1;
    private final String value2;
    private final String value3;
    private final String value4;
    private final String value5;
    private final BaseJsonParser baseJsonParser;

    private RestApiImplLambda25(RestApiImpl restApiImpl, String value1, String value2, String value3, String value4, String value5, BaseJsonParser baseJsonParser) {
        this.restApiImpl = restApiImpl;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.baseJsonParser = baseJsonParser;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value1, String value2, String value3, String value4, String value5, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda25(restApiImpl, value1, value2, value3, value4, value5, baseJsonParser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value1, String value2, String value3, String value4, String value5, BaseJsonParser baseJsonParser) {
        return new RestApiImplLambda25(restApiImpl, value1, value2, value3, value4, value5, baseJsonParser);
    }

    @Override
    public Object call(Object obj) {
        // The incoming item, cast to String, goes last after the parser, and a non-String item
        // throws ClassCastException.
        return this.restApiImpl.doDeleteAddressEntity(this.value1, this.value2, this.value3, this.value4, this.value5, this.baseJsonParser, (String) obj);
    }
}
