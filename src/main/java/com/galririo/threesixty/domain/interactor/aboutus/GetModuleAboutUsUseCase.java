/*
 * Loads one module by id from the module repository as an Observable. The caller supplies the id
 * through setParameter, and buildUseCaseObservable reads it.
 */
package com.galririo.threesixty.domain.interactor.aboutus;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleAboutUsUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    public GetModuleAboutUsUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException here. The id is only stored until the
        // observable is built, so it must be set before then.
        mModuleId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
