/*
 * Holds the whole repository rather than its mapper, so mUserEntityDataMapper is read from that
 * repository on each call instead of being fixed when the function is built.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;

import rx.functions.Func1;

/**
 * Forwards each ChangePasswordResponseData item to the repository's mUserEntityDataMapper.transform.
 * Its result replaces the item in the stream.
 */
final class UserDataRepositoryLambda15 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda15(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda15(userDataRepository);
    }

    /**
     * Returns a new instance on each call; instances are not reused.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda15(userDataRepository);
    }

    @Override
    public Object call(Object changePasswordResponseData) {
        // A null item passes the cast and reaches transform as null; an item of another type fails
        // here with ClassCastException.
        return this.userDataRepository.mUserEntityDataMapper.transform((ChangePasswordResponseData) changePasswordResponseData);
    }
}
