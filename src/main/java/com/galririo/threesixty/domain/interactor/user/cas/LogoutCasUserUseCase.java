/*
 * Logs out and clears stored module data together, and reports success only when both operations
 * succeed.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogoutCasUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public LogoutCasUserUseCase(UserRepository userRepository,
                                ModuleRepository mModuleRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        this.mModuleRepository = mModuleRepository;
    }

    @Override
    public void setParameter(Object token) {
        // This use case doesn't have parameters
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Only the observables are created here. Their work starts when zip subscribes to them.
        Observable<Boolean> clearAllModulesData =
                mModuleRepository.clearAppModules();
        Observable<Boolean> logOutCasUserObservable =
                mUserRepository.logoutCasUser();

        // zip pairs the first value of each stream and combines them with a non-short-circuit AND,
        // so true & false gives false. If either stream completes without emitting, nothing is
        // emitted. A null Boolean would throw on unboxing.
        return Observable.zip(logOutCasUserObservable, clearAllModulesData,
                (logOutResult, clearModuleResult) -> logOutResult & clearModuleResult);
    }
}
