package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.user.UserData;

import rx.functions.Func1;

/**
 * Hands each emitted UserData to the repository's mUserEntityDataMapper.transform. It holds the
 * repository so the call runs against that instance's state.
 */
final class UserDataRepositoryLambda11 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda11(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda11(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda11(userDataRepository);
    }

    @Override
    public Object call(Object userData) {
        // A non-UserData item throws ClassCastException here, ending the stream with an error.
        return this.userDataRepository.mUserEntityDataMapper.transform((UserData) userData);
    }
}
