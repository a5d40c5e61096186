/*
 * Binds a RestApiImpl, a UserData and an AppEntityData into an rx Func1 for the app-user logout
 * call. The three captured values are fixed when lambdaFactory$ runs, and call adds the incoming
 * item, cast to String, as the last argument.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doLogoutAppUser.
final class RestApiImplLambda2 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final UserData userData;
    private final AppEntityData appEntityData;

    private RestApiImplLambda2(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        this.restApiImpl = restApiImpl;
        this.userData = userData;
        this.appEntityData = appEntityData;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        return new RestApiImplLambda2(restApiImpl, userData, appEntityData);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        return new RestApiImplLambda2(restApiImpl, userData, appEntityData);
    }

    @Override
    public Object call(Object obj) {
        // The argument order is user, app entity, then the item, and the result of doLogoutAppUser
        // is returned untouched as Object.
        return this.restApiImpl.doLogoutAppUser(this.userData, this.appEntityData, (String) obj);
    }
}
