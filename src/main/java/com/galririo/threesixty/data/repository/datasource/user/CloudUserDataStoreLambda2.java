/*
 * Needs no store instance, because handleThirdPartyLoginResponse is static; only the user is
 * captured at construction.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;

import rx.functions.Func1;

/**
 * Func1 that combines the captured user with a third-party login response through
 * CloudUserDataStore.handleThirdPartyLoginResponse.
 */
final class CloudUserDataStoreLambda2 implements Func1 {
    private final UserData userData;

    CloudUserDataStoreLambda2(UserData userData) {
        this.userData = userData;
    }

    @Override
    public Object call(Object obj) {
        // The input is cast to ResponseThirdPartyDevLogin, so an upstream of another type raises a
        // ClassCastException when the function runs.
        return CloudUserDataStore.handleThirdPartyLoginResponse(this.userData, (ResponseThirdPartyDevLogin) obj);
    }
}
