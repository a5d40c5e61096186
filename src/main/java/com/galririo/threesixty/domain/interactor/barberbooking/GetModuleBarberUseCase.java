/*
 * Loads a single module by id straight from ModuleRepository, without the app lookup that the
 * other barber-booking use cases do first.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleBarberUseCase extends BaseUseCase {

    private ModuleRepository mModuleRepository;

    private String mModuleId;

    public GetModuleBarberUseCase(ModuleRepository moduleRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The id is read when buildUseCaseObservable runs, so it must be set before then; a
        // non-String argument throws ClassCastException, while null is passed on unchanged.
        this.mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
