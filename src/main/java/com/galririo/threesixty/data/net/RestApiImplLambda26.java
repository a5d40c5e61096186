/*
 * Binds a RestApiImpl, a UserData and a RequestEditUserProfile into an rx Func1 for the profile
 * edit call. Both captured objects are held by reference from lambdaFactory$, and call forwards
 * them with the incoming item cast to String, returning the target's result as Object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doEditUserProfile.
final class RestApiImplLambda26 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final UserData userData;
    private final RequestEditUserProfile requestEditUserProfile;

    private RestApiImplLambda26(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        this.restApiImpl = restApiImpl;
        this.userData = userData;
        this.requestEditUserProfile = requestEditUserProfile;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        return new RestApiImplLambda26(restApiImpl, userData, requestEditUserProfile);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        return new RestApiImplLambda26(restApiImpl, userData, requestEditUserProfile);
    }

    @Override
    public Object call(Object obj) {
        // The order is user, request, then the item, and a non-String item throws
        // ClassCastException before the call.
        return this.restApiImpl.doEditUserProfile(this.userData, this.requestEditUserProfile, (String) obj);
    }
}
