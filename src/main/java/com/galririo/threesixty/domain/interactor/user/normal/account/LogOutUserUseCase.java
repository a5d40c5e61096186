/*
 * Logs the user out. It loads the app record, passes it to the user repository's logoutAppUser,
 * and once that emits it clears the stored user data, emitting the result of clearUserData. No
 * parameter is needed.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogOutUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public LogOutUserUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             UserRepository userRepository,
                             AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        //No parameter required
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(mUserRepository::logoutAppUser)
                .flatMap(logoutResult -> {
                    return mUserRepository.clearUserData();
                });
    }
}
