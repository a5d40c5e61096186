/*
 * Lets an RxJava pipeline send each emitted String, together with a third-party login request
 * captured at construction, to doLoginCasUserWithSocialNetworkAccount, and emit that method's
 * return value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestDevLoginUsingThirdParty;

import rx.functions.Func1;

/**
 * Captures the third-party login request, then forwards each emitted String to
 * doLoginCasUserWithSocialNetworkAccount.
 */
final class RestApiImplLambda5 implements Func1 {
    private final RestApiImpl restApi;
    /**
     * Held by reference, so every call made through this instance forwards the same request
     * object.
     */
    private final RequestDevLoginUsingThirdParty party;

    private RestApiImplLambda5(RestApiImpl restApi, RequestDevLoginUsingThirdParty party) {
        this.restApi = restApi;
        this.party = party;
    }

    private static Func1 createLambda(RestApiImpl restApi, RequestDevLoginUsingThirdParty party) {
        return new RestApiImplLambda5(restApi, party);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApi, RequestDevLoginUsingThirdParty party) {
        return new RestApiImplLambda5(restApi, party);
    }

    @Override
    public Object call(Object object) {
        // The request is the first argument and the emitted String the second; any other emitted
        // type throws ClassCastException.
        return this.restApi.doLoginCasUserWithSocialNetworkAccount(this.party, (String)object);
    }
}
