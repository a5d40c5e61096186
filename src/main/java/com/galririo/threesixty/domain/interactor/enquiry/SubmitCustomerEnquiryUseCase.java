/*
 * Submits a customer enquiry for the current app. setParameter stores the enquiry model.
 * buildUseCaseObservable then fetches the app from the app repository and passes it, with the
 * enquiry, to the module repository's submit call. The repositories are fixed at construction, but
 * the enquiry field can change between calls.
 */
package com.galririo.threesixty.domain.interactor.enquiry;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class SubmitCustomerEnquiryUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    /**
     * This is set through setParameter and read inside the flatMap lambda. Its value is therefore
     * taken when the app is emitted, not when the observable is built.
     */
    private CustomerEnquiryModuleBiz mCustomerEnquiryModuleBiz;

    public SubmitCustomerEnquiryUseCase(AppRepository appRepository,
                                        ModuleRepository moduleRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        this.mCustomerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap chains the submit after getApp, so submission starts only once an app value
        // arrives. Each app emitted triggers its own submit.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mModuleRepository.submitCustomerEnquiry(
                        jmApp, mCustomerEnquiryModuleBiz));
    }
}
