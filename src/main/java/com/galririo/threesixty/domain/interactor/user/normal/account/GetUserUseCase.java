/*
 * Emits the logged-in user as held by the user repository. It takes no input, so setParameter
 * ignores its argument and the use case can be built and run without calling it first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    @Inject
    public GetUserUseCase(UserRepository userRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // There is no parameter taken
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Returned as is, with no mapping or error handling added here.
        return mUserRepository.getLoggedInUser();
    }
}
