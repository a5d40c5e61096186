package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoRegister;

import rx.functions.Func1;

// Forwards the emitted string to RestApiImpl's doMagentoRegisterRequest.
final class RestApiImplLambda16 implements Func1 {
    private final RestApiImpl restApiImpl;
    private final RequestMagentoRegister requestMagentoRegister;

    private RestApiImplLambda16(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        this.restApiImpl = restApiImpl;
        this.requestMagentoRegister = requestMagentoRegister;
    }

    private static Func1 getLambda(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImplLambda16(restApiImpl, requestMagentoRegister);
    }

    /**
     * Returns a fresh instance on every call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImplLambda16(restApiImpl, requestMagentoRegister);
    }

    @Override
    public Object call(Object obj) {
        // This is the request-object variant; the string-plus-parser variant is
        // RestApiImplLambda15. Each uses a differently named target method. Any non-String
        // emission fails the cast.
        return this.restApiImpl.doMagentoRegisterRequest(this.requestMagentoRegister, (String) obj);
    }
}
