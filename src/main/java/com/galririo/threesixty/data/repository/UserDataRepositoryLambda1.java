/*
 * Turns each incoming item into the result of UserEntityDataMapper.transform for a UserData, as an
 * RxJava Func1. The mapper is bound once at construction and is used for every item this instance
 * sees.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

final class UserDataRepositoryLambda1 implements Func1 {
    private final UserEntityDataMapper userEntityDataMapper;

    private UserDataRepositoryLambda1(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    private static Func1 get$Lambda(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda1(userEntityDataMapper);
    }

    /**
     * Each call builds a new instance around the given mapper; none is cached or shared.
     */
    public static Func1 lambdaFactory$(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda1(userEntityDataMapper);
    }

    @Override
    public Object call(Object userData) {
        // An item that is not a UserData fails this cast with ClassCastException.
        return this.userEntityDataMapper.transform((UserData) userData);
    }
}
