/*
 * Holds the repository and uses two of its fields on each call: the mapper converts the UserBiz,
 * and the data source factory supplies the cloud store that receives it.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.domain.model.user.UserBiz;

import rx.functions.Func1;

/**
 * Passes each emitted UserBiz, mapped to UserData, to the cloud data store's logoutCasUser, and its
 * result replaces the item.
 */
final class UserDataRepositoryLambda3 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda3(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda3(userDataRepository);
    }

    /**
     * Returns a new instance per call.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda3(userDataRepository);
    }

    @Override
    public Object call(Object userBiz) {
        // createCloudDataStore is invoked on every call, not cached here; a null item is not
        // special-cased and goes straight into transform.
        return this.userDataRepository.mUserDataSourceFactory.createCloudDataStore().logoutCasUser(this.userDataRepository.mUserEntityDataMapper.transform((UserBiz) userBiz));
    }
}
