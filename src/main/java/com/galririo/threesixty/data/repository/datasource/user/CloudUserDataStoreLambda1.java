/*
 * Adapts CloudUserDataStore.loginWithSocialNetworkAccount to an RxJava Func1 so it can be chained
 * after a step that emits a Boolean. The request and user are fixed when the function is built.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;

import rx.functions.Func1;

/**
 * Func1 that calls loginWithSocialNetworkAccount with the captured request and user, and passes along the
 * Boolean it receives.
 */
final class CloudUserDataStoreLambda1 implements Func1 {
    /**
     * All three fields are captured once, so every invocation of call reuses the same store,
     * request and user.
     */
    private final CloudUserDataStore cloudUserDataStore;
    private final RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty;
    private final UserData userData;

    CloudUserDataStoreLambda1(CloudUserDataStore cloudUserDataStore, RequestDevLoginUsingThirdParty requestDevLoginUsingThirdParty, UserData userData) {
        this.cloudUserDataStore = cloudUserDataStore;
        this.requestDevLoginUsingThirdParty = requestDevLoginUsingThirdParty;
        this.userData = userData;
    }

    @Override
    public Object call(Object obj) {
        // Because Func1 is used as a raw type, the compiler does not check the input; any emitted
        // value that is not a Boolean or null fails here with a ClassCastException.
        return this.cloudUserDataStore.loginWithSocialNetworkAccount(this.requestDevLoginUsingThirdParty, this.userData, (Boolean) obj);
    }
}
