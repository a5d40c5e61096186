/*
 * Fetches a module by id from the module repository. The caller passes the id through
 * setParameter, and buildUseCaseObservable hands it to getModuleById.
 */
package com.galririo.threesixty.domain.interactor.enquiry;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleCustomerEnquiryUseCase extends BaseUseCase {

    private String mModuleId;
    private ModuleRepository mModuleRepository;

    public GetModuleCustomerEnquiryUseCase(ModuleRepository moduleRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String or this cast throws ClassCastException. Set it before the
        // observable is built, because buildUseCaseObservable reads the id at that moment.
        this.mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
