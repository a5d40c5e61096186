/*
 * Binds a UserEntityDataMapper once and, for each item, casts it to UserAndAddressResponseData and
 * returns the mapper's transform result.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;

import rx.functions.Func1;

final class UserDataRepositoryLambda9 implements Func1 {
    private final UserEntityDataMapper userEntityDataMapper;

    private UserDataRepositoryLambda9(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    private static Func1 get$Lambda(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda9(userEntityDataMapper);
    }

    /**
     * Builds a fresh instance each time; no instance is shared.
     */
    public static Func1 lambdaFactory$(UserEntityDataMapper userEntityDataMapper) {
        return new UserDataRepositoryLambda9(userEntityDataMapper);
    }

    @Override
    public Object call(Object userAndAddressResponseData) {
        // An item of another type throws ClassCastException before transform is reached.
        return this.userEntityDataMapper.transform((UserAndAddressResponseData) userAndAddressResponseData);
    }
}
