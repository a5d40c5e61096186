/*
 * Keeps the repository and reads its mUserEntityDataMapper on each call, so the
 * UserAndAddressResponseData item is mapped by whatever mapper that field holds then.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;

import rx.functions.Func1;

/**
 * Passes each UserAndAddressResponseData item to mUserEntityDataMapper.transform on the captured
 * repository, and its result replaces the item downstream.
 */
final class UserDataRepositoryLambda5 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda5(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda5(userDataRepository);
    }

    /**
     * Every call builds a new instance around the given repository.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda5(userDataRepository);
    }

    @Override
    public Object call(Object userAndAddressResponseData) {
        // A null item passes the cast and reaches transform as null; a wrongly typed item throws
        // ClassCastException.
        return this.userDataRepository.mUserEntityDataMapper.transform((UserAndAddressResponseData) userAndAddressResponseData);
    }
}
