/*
 * Holds a RestApiImpl, a UserData and a RequestGetUserProfile as an rx Func1 for reading a user
 * profile. call passes the two captured objects plus the incoming item, cast to String, to
 * doGetUserProfile and returns its result unchanged.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doGetUserProfile.
final class RestApiImplLambda27 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final UserData userData;
    private final RequestGetUserProfile requestGetUserProfile;

    private RestApiImplLambda27(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        this.restApiImpl = restApiImpl;
        this.userData = userData;
        this.requestGetUserProfile = requestGetUserProfile;
    }

    /**
     * Produces the same kind of instance as lambdaFactory$ from the same three references.
     */
    private static Func1 getLambda(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        return new RestApiImplLambda27(restApiImpl, userData, requestGetUserProfile);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        return new RestApiImplLambda27(restApiImpl, userData, requestGetUserProfile);
    }

    @Override
    public Object call(Object obj) {
        // A null item passes the cast and is forwarded as null, while a non-String item throws
        // ClassCastException.
        return this.restApiImpl.doGetUserProfile(this.userData, this.requestGetUserProfile, (String) obj);
    }
}
