/*
 * Captures the repository, not the mapper, so each call looks up mUserEntityDataMapper on it at
 * that time and passes the UserData item through transform.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

/**
 * Passes each emitted UserData to mUserEntityDataMapper.transform on the captured repository, and
 * its result replaces the item.
 */
final class UserDataRepositoryLambda17 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda17(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda17(userDataRepository);
    }

    /**
     * Creates a separate instance per call.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda17(userDataRepository);
    }

    @Override
    public Object call(Object userData) {
        // A wrongly typed item fails the cast with ClassCastException before transform runs.
        return this.userDataRepository.mUserEntityDataMapper.transform((UserData) userData);
    }
}
