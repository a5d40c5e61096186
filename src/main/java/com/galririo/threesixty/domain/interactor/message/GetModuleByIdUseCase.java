/*
 * Emits the module with the id given to setParameter, passing the repository observable through
 * unchanged.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleByIdUseCase extends BaseUseCase {

    private ModuleRepository mModuleRepository;

    private String mModuleId;

    /**
     * Unlike the other use cases here, this constructor takes the repository first, before the
     * executor and post-execution thread.
     */
    public GetModuleByIdUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The parameter must be a String; it is read when the observable is built.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
