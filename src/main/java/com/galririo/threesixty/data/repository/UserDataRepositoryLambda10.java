/*
 * Adapts a UserEntityDataMapper to RxJava's Func1 so that each AddressListResponseData item goes
 * to the mapper's transform and that result is returned. The mapper comes in through a static
 * factory and stays fixed for the life of the instance.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;

import rx.functions.Func1;

final class UserDataRepositoryLambda10 implements Func1 {
    private final UserEntityDataMapper userEntityDataMapper;

    private UserDataRepositoryLambda10(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    private static Func1 get$Lambda(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda10(userEntityDataMapper);
    }

    /**
     * Builds a fresh instance on every call.
     */
    public static Func1 lambdaFactory$(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda10(userEntityDataMapper);
    }

    @Override
    public Object call(Object addressListResponseData) {
        // Any other item type fails the cast with ClassCastException.
        return this.userEntityDataMapper.transform((AddressListResponseData) addressListResponseData);
    }
}
