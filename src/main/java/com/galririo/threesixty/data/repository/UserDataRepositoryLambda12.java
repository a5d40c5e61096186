package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import rx.functions.Func1;

/**
 * Binds a fixed AppBiz at creation time and pairs it with each emitted UserBiz to log out that
 * user. Every call reuses the same AppBiz.
 */
final class UserDataRepositoryLambda12 implements Func1 {
    private final UserDataRepository userDataRepository;
    private final AppBiz appBiz;

    private UserDataRepositoryLambda12(UserDataRepository userDataRepository, AppBiz appBiz) {
        this.userDataRepository = userDataRepository;
        this.appBiz = appBiz;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository, AppBiz appBiz) {
        return new UserDataRepositoryLambda12(userDataRepository, appBiz);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository, AppBiz appBiz) {
        return new UserDataRepositoryLambda12(userDataRepository, appBiz);
    }

    @Override
    public Object call(Object userBiz) {
        // A null item gives true. Otherwise the argument order is the item first, then the captured
        // AppBiz, each mapped to its data entity; swapping them would not match the cloud data
        // store's logoutAppUser signature.
        return userBiz == null ? rx.Observable.just(true) : this.userDataRepository.mUserDataSourceFactory.createCloudDataStore().logoutAppUser(this.userDataRepository.mUserEntityDataMapper.transform((UserBiz) userBiz), this.userDataRepository.mAppEntityDataMapper.transform(this.appBiz));
    }
}
