/*
 * Fixes the first three String arguments of doSendPayPalAuthorization inside an RxJava Func1, so
 * only the fourth comes from the stream and the mapped value is that method's return.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Captures three Strings and forwards each emitted String to doSendPayPalAuthorization
 * after them.
 */
final class RestApiImplLambda33 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * first, second and third keep the order in which they were given to lambdaFactory$, and they
     * are forwarded in that same order.
     */
    private final String first;
    private final String second;
    private final String third;

    private RestApiImplLambda33(RestApiImpl restApi, String first, String second, String third) {
        this.restApi = restApi;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static Func1 createLambda(RestApiImpl restApi, String first, String second,
                                      String third) {
        return new RestApiImplLambda33(restApi, first, second, third);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, String first, String second, String third) {
        return new RestApiImplLambda33(restApi, first, second, third);
    }

    @Override
    public Object call(Object object) {
        // The emitted value always goes in the fourth position; a non-String throws
        // ClassCastException.
        return this.restApi.doSendPayPalAuthorization(this.first, this.second, this.third, (String)object);
    }
}
