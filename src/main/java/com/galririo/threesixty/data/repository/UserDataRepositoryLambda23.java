/*
 * Looks up mUserEntityDataMapper on the stored repository at call time, turns the order details
 * response into its mapped form with transformOrderDetailsEntity, and returns an Observable that
 * emits that single value.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;

import rx.functions.Func1;

/**
 * Passes each OrderDetailsResponseData item to mUserEntityDataMapper.transformOrderDetailsEntity on
 * the captured repository, and an Observable of its result replaces the item downstream.
 */
final class UserDataRepositoryLambda23 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda23(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda23(userDataRepository);
    }

    /**
     * Creates a new instance every time.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda23(userDataRepository);
    }

    @Override
    public Object call(Object orderDetailsResponseData) {
        // transformOrderDetailsEntity runs as soon as call runs, before just wraps its result; an
        // item of another type throws ClassCastException first.
        return rx.Observable.just(this.userDataRepository.mUserEntityDataMapper.transformOrderDetailsEntity((OrderDetailsResponseData) orderDetailsResponseData));
    }
}
