package com.galririo.threesixty.data.repository;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes an emitted List to mUserEntityDataMapper.transformAddressEntity. The raw List cast does not
 * check element types, so a wrong element type surfaces later.
 */
final class UserDataRepositoryLambda7 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda7(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda7(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda7(userDataRepository);
    }

    @Override
    public Object call(Object addressList) {
        // Only the List itself is checked here, not its elements.
        return this.userDataRepository.mUserEntityDataMapper.transformAddressEntity((List) addressList);
    }
}
