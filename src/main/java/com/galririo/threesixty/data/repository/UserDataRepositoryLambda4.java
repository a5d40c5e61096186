/*
 * Casts each item to UserData and returns the bound UserEntityDataMapper's transform result, as a
 * Func1. The mapper is given once through a static factory and kept for every call.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

final class UserDataRepositoryLambda4 implements Func1 {
    private final UserEntityDataMapper userEntityDataMapper;

    private UserDataRepositoryLambda4(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    private static Func1 get$Lambda(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda4(userEntityDataMapper);
    }

    /**
     * Each call builds a separate instance.
     */
    public static Func1 lambdaFactory$(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda4(userEntityDataMapper);
    }

    @Override
    public Object call(Object userData) {
        // A non-UserData item throws ClassCastException at the cast.
        return this.userEntityDataMapper.transform((UserData) userData);
    }
}
