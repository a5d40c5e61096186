/*
 * Reads mUserEntityDataMapper from the captured repository each time it runs, converts the order
 * history response with transformHistoryOrdersEntity, and returns a one-item Observable of that
 * result.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;

import rx.functions.Func1;

/**
 * Passes each MangentoOrderHistoryResponseData item to mUserEntityDataMapper.transformHistoryOrdersEntity
 * on the captured repository, and an Observable of its result replaces the item downstream.
 */
final class UserDataRepositoryLambda21 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda21(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda21(userDataRepository);
    }

    /**
     * Each call yields a new instance bound to the given repository.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda21(userDataRepository);
    }

    @Override
    public Object call(Object mangentoOrderHistoryResponseData) {
        // The mapping runs eagerly when call runs, not when the Observable is subscribed, because
        // the argument to just is evaluated first; the Observable then emits that one value and
        // completes.
        return rx.Observable.just(this.userDataRepository.mUserEntityDataMapper.transformHistoryOrdersEntity((MangentoOrderHistoryResponseData) mangentoOrderHistoryResponseData));
    }
}
