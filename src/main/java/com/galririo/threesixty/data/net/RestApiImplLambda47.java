/*
 * Lets an RxJava chain forward each emitted String, together with a push registration request
 * bound in advance, to doRegisterPushNotification, and emit that method's return value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;

import rx.functions.Func1;

/**
 * Captures a push registration request, then forwards each emitted String to
 * doRegisterPushNotification.
 */
final class RestApiImplLambda47 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * Held by reference, so any change made to this request object after capture is seen on later
     * calls.
     */
    private final RequestRegisterPushNotification request;

    private RestApiImplLambda47(RestApiImpl restApi, RequestRegisterPushNotification request) {
        this.restApi = restApi;
        this.request = request;
    }

    private static Func1 createLambda(RestApiImpl restApi, RequestRegisterPushNotification request) {
        return new RestApiImplLambda47(restApi, request);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, RequestRegisterPushNotification request) {
        return new RestApiImplLambda47(restApi, request);
    }

    @Override
    public Object call(Object object) {
        // The request goes first and the emitted String second; a non-String throws
        // ClassCastException.
        return this.restApi.doRegisterPushNotification(this.request, (String)object);
    }
}
