/*
 * Wires the customer enquiry screen. Two named BaseUseCase bindings, one for loading and one for
 * submitting, are built from repositories and the two executor types, and the presenter binding
 * receives both along with a ModuleModelDataMapper. The @Named strings are all that link each use
 * case to its presenter parameter, so a provider and its consumer must spell them identically.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.enquiry.GetModuleCustomerEnquiryUseCase;
import com.galririo.threesixty.domain.interactor.enquiry.SubmitCustomerEnquiryUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.implement.CustomerEnquiryPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CustomerEnquiryModule {

    public CustomerEnquiryModule() {

    }

    /**
     * Both use case parameters have the type BaseUseCase, so only their qualifiers keep the load
     * and submit use cases from being swapped; the submit one goes third to
     * CustomerEnquiryPresenterImp.
     */
    @PerActivity
    @Provides
    CustomerEnquiryPresenter provideCustomerEnquiryPresenter(ModuleModelDataMapper moduleModelDataMapper
            , @Named("getModuleCustomerEnquiryUseCase") BaseUseCase getModuleCustomerEnquiryUseCase
            , @Named("submitCustomerEnquiryUseCase") BaseUseCase submitModuleCustomerEnquiryUseCase) {

        return new CustomerEnquiryPresenterImp(moduleModelDataMapper, getModuleCustomerEnquiryUseCase, submitModuleCustomerEnquiryUseCase);
    }

    /**
     * The loading use case needs only ModuleRepository, while the submit binding below also takes
     * AppRepository; both receive the executors after the repositories.
     */
    @PerActivity
    @Provides
    @Named("getModuleCustomerEnquiryUseCase")
    BaseUseCase provideGetModuleCustomerEnquiryUseCase(ModuleRepository moduleRepository
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GetModuleCustomerEnquiryUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("submitCustomerEnquiryUseCase")
    BaseUseCase provideSubmitCustomerEnquiryUseCase(AppRepository appRepository, ModuleRepository moduleRepository
            , ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new SubmitCustomerEnquiryUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread);
    }
}
