/*
 * Passes the user authentication module from the module repository through unchanged, with no
 * filtering or type check, and ignores any parameter.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetAuthModuleUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    /**
     * Takes the repository first and the executors after, unlike the use cases that list the
     * executors first.
     */
    public GetAuthModuleUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getUserAuthModule();
    }
}
