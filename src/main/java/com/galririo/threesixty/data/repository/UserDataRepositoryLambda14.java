package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.net.response.ResponseMagentoForgotPassword;

import rx.functions.Func1;

/**
 * Forwards the success part of each ResponseMagentoForgotPassword item (null if it has none),
 * transformed, to mAppEntityDataMapper.transform on the captured repository. Its result replaces
 * the item downstream.
 */
final class UserDataRepositoryLambda14 implements Func1 {
    private final UserDataRepository userDataRepository;

    private UserDataRepositoryLambda14(UserDataRepository userDataRepository) {
        this.userDataRepository = userDataRepository;
    }

    private static Func1 get$Lambda(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda14(userDataRepository);
    }

    public static Func1 lambdaFactory$(UserDataRepository userDataRepository) {
        return new UserDataRepositoryLambda14(userDataRepository);
    }

    @Override
    public Object call(Object responseMagentoForgotPassword) {
        // The cast is the only type check, since Func1 is used raw.
        return this.userDataRepository.mAppEntityDataMapper.transform(((ResponseMagentoForgotPassword) responseMagentoForgotPassword).getSuccess() == null ? null : ((ResponseMagentoForgotPassword) responseMagentoForgotPassword).getSuccess().transform());
    }
}
