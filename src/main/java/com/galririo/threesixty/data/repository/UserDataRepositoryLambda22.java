package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;

import rx.functions.Func1;

/**
 * Passes each GalririoOrderHistoryResponseData item to mUserEntityDataMapper.transformHistoryOrdersEntity
 * on the captured repository, and an Observable of its result replaces the item.
 */
final class UserDataRepositoryLambda22 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda22(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda22(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda22(userDataRepository);
    }

    @Override
    public Object call(Object galririoOrderHistoryResponseData) {
        // The same response type also feeds getQuoteOrderList elsewhere, through the same mapper
        // method.
        return rx.Observable.just(this.userDataRepository.mUserEntityDataMapper.transformHistoryOrdersEntity((GalririoOrderHistoryResponseData) galririoOrderHistoryResponseData));
    }
}
