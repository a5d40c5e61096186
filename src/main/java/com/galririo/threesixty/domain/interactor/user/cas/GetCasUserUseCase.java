/*
 * Exposes the repository's current user stream as a use case with no inputs.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCasUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    @Inject
    public GetCasUserUseCase(UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository creates the stream again on every build, so each execution gets its own
        // observable.
        return mUserRepository.getCasUser();
    }
}
