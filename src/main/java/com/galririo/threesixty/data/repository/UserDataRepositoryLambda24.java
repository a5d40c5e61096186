package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;

import rx.functions.Func1;

/**
 * Sends a GalririoOrderHistoryResponseData item to mUserEntityDataMapper.transformHistoryOrdersEntity,
 * as getQuoteOrderList does, and wraps the result in an Observable. The input type and mapping are
 * the same as for getGalririoOrderList.
 */
final class UserDataRepositoryLambda24 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda24(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda24(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda24(userDataRepository);
    }

    @Override
    public Object call(Object galririoOrderHistoryResponseData) {
        // Any other item type throws ClassCastException at this cast.
        return rx.Observable.just(this.userDataRepository.mUserEntityDataMapper.transformHistoryOrdersEntity((GalririoOrderHistoryResponseData) galririoOrderHistoryResponseData));
    }
}
