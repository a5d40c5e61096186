/*
 * Binds a RestApiImpl and a UserData into an rx Func1 so a string arriving later can be handed to
 * the logout-dev call. lambdaFactory$ builds the instance, and call only casts and forwards, so
 * any result or exception comes from RestApiImpl.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doLogoutDevUser.
final class RestApiImplLambda1 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final UserData userData;

    private RestApiImplLambda1(RestApiImpl restApiImpl, UserData userData) {
        this.restApiImpl = restApiImpl;
        this.userData = userData;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, UserData userData) {
        return new RestApiImplLambda1(restApiImpl, userData);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData) {
        return new RestApiImplLambda1(restApiImpl, userData);
    }

    @Override
    public Object call(Object obj) {
        // A null item passes the cast and reaches the target as null.
        return this.restApiImpl.doLogoutDevUser(this.userData, (String) obj);
    }
}
