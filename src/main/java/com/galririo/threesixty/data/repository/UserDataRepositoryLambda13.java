package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.SuccessEntity;

import rx.functions.Func1;

/**
 * Passes each SuccessEntity from the stream to mUserEntityDataMapper.transform on the captured
 * repository. Its return value becomes the next item.
 */
final class UserDataRepositoryLambda13 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda13(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda13(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda13(userDataRepository);
    }

    @Override
    public Object call(Object successEntity) {
        // A wrong item type fails at this cast with ClassCastException.
        return this.userDataRepository.mUserEntityDataMapper.transform((SuccessEntity) successEntity);
    }
}
