package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func2;

/**
 * Stateless adapter whose shared single instance returns the first of its two arguments, as the
 * zip function in RestApiImpl.loginCasUserEntity does.
 */
final class RestApiImplLambda4 implements Func2 {
    private static final RestApiImplLambda4 instance = new RestApiImplLambda4();

    private RestApiImplLambda4() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o2) {
        // Throws ClassCastException unless the first argument is a UserData, which it returns; the
        // second, a Boolean, is ignored.
        return (UserData) o;
    }
}
