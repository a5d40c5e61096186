/*
 * Reports whether a user is logged in by returning the user repository's isUserLoggedIn observable
 * unchanged. It takes no input, so setParameter ignores its argument and need not be called before
 * the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class IsUserLoggedInUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    @Inject
    public IsUserLoggedInUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        // The executors go to BaseUseCase; this class itself keeps only the repository.
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // There is no parameter taken
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.isUserLoggedIn();
    }
}
