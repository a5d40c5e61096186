/*
 * Reads mUserEntityDataMapper from the captured repository when call runs and returns
 * getDefaultAddress for the emitted list.
 */
package com.galririo.threesixty.data.repository;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes an emitted List to mUserEntityDataMapper.getDefaultAddress. The raw cast leaves element
 * types unchecked.
 */
final class UserDataRepositoryLambda8 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda8(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda8(userDataRepository);
    }

    /**
     * Each call returns a new instance.
     */
    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda8(userDataRepository);
    }

    @Override
    public Object call(Object addressList) {
        // A non-List item fails the cast with ClassCastException; a null item reaches
        // getDefaultAddress as null.
        return this.userDataRepository.mUserEntityDataMapper.getDefaultAddress((List) addressList);
    }
}
