/*
 * Fetches one module by its id from the module repository. setParameter stores the id, which is
 * read when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleLocationUseCase extends BaseUseCase {

    private String mModuleId;

    private ModuleRepository mModuleRepository;

    public GetModuleLocationUseCase(ModuleRepository moduleRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a String id, otherwise the cast throws ClassCastException; a later
        // call replaces the stored id.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
