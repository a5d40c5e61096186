package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func2;

final class RestApiImplLambda3 implements Func2 {
    private static final RestApiImplLambda3 instance = new RestApiImplLambda3();

    private RestApiImplLambda3() {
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
