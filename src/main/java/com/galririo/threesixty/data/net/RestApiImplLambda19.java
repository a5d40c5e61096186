/*
 * Stores a RestApiImpl and one string and exposes them as an rx Func1 that fetches the address
 * list. Both arguments to doGetAddressListEntity are strings, so the stored value must stay first
 * and the incoming item second.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetAddressListEntity.
final class RestApiImplLambda19 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final String value;

    private RestApiImplLambda19(RestApiImpl restApiImpl, String value) {
        this.restApiImpl = restApiImpl;
        this.value = value;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, String value) {
        return new RestApiImplLambda19(restApiImpl, value);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value) {
        return new RestApiImplLambda19(restApiImpl, value);
    }

    @Override
    public Object call(Object obj) {
        return this.restApiImpl.doGetAddressListEntity(this.value, (String) obj);
    }
}
