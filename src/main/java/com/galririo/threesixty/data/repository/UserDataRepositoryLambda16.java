/*
 * Keeps a reference to the repository and reads its mUserEntityDataMapper field every time call
 * runs, so the mapper used is whichever one that field holds at that moment.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;

import rx.functions.Func1;

/**
 * Forwards each ForgotPasswordResponseData item to the repository's mUserEntityDataMapper.transform.
 * Its result replaces the item in the stream.
 */
final class UserDataRepositoryLambda16 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda16(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda16(userDataRepository);
    }

    /**
     * A new function object is made for every request.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda16(userDataRepository);
    }

    @Override
    public Object call(Object forgotPasswordResponseData) {
        // A null item passes the cast unchanged; any non-ForgotPasswordResponseData item throws
        // ClassCastException.
        return this.userDataRepository.mUserEntityDataMapper.transform((ForgotPasswordResponseData) forgotPasswordResponseData);
    }
}
