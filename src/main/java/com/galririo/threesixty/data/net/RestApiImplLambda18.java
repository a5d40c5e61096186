/*
 * Adapts a RestApiImpl and a RequestLogin to an rx Func1 so the login call can run on a value
 * produced earlier in the chain. Only the incoming item varies between calls, because the request
 * object is fixed at construction.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestLogin;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doLoginUserEntity.
final class RestApiImplLambda18 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestLogin requestLogin;

    private RestApiImplLambda18(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        this.restApiImpl = restApiImpl;
        this.requestLogin = requestLogin;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        return new RestApiImplLambda18(restApiImpl, requestLogin);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        return new RestApiImplLambda18(restApiImpl, requestLogin);
    }

    @Override
    public Object call(Object obj) {
        // The cast to String throws ClassCastException for any other item type.
        return this.restApiImpl.doLoginUserEntity(this.requestLogin, (String) obj);
    }
}
