/*
 * Lets Dagger obtain a CustomerEnquiryPresenter. It resolves three providers, for the mapper and
 * the load and submit enquiry use cases, and passes their values to
 * CustomerEnquiryModule.provideCustomerEnquiryPresenter. The constructor or the static create()
 * captures the module and providers once, and get() does the work on each request.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEnquiryModule_ProvideCustomerEnquiryPresenterFactory implements Factory<CustomerEnquiryPresenter> {
    private final CustomerEnquiryModule module;
    private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
    /**
     * The two BaseUseCase providers sit in separate fields because their type alone cannot tell
     * them apart; whoever calls the constructor or create() decides which provider lands in which
     * slot.
     */
    private final Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider;
    private final Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider;

    public CustomerEnquiryModule_ProvideCustomerEnquiryPresenterFactory(CustomerEnquiryModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider, Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider) {
        // The asserts are checked only when assertions are enabled at run time; otherwise a null
        // provider is stored silently and fails with a NullPointerException when get()
        // dereferences it.
        assert module != null;
        this.module = module;
        assert moduleModelDataMapperProvider != null;
        this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
        assert getModuleCustomerEnquiryUseCaseProvider != null;
        this.getModuleCustomerEnquiryUseCaseProvider = getModuleCustomerEnquiryUseCaseProvider;
        assert submitModuleCustomerEnquiryUseCaseProvider != null;
        this.submitModuleCustomerEnquiryUseCaseProvider = submitModuleCustomerEnquiryUseCaseProvider;
    }

    @Override
    public CustomerEnquiryPresenter get() {
        // Providers are queried in the module method's parameter order: mapper, load, then submit.
        // Nothing is cached here, so every call yields what the module builds for those values,
        // and a null from the module is rejected with a NullPointerException.
        CustomerEnquiryPresenter provided = module.provideCustomerEnquiryPresenter(moduleModelDataMapperProvider.get(), getModuleCustomerEnquiryUseCaseProvider.get(), submitModuleCustomerEnquiryUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CustomerEnquiryPresenter> create(CustomerEnquiryModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider, Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider) {
        return new CustomerEnquiryModule_ProvideCustomerEnquiryPresenterFactory(module, moduleModelDataMapperProvider, getModuleCustomerEnquiryUseCaseProvider, submitModuleCustomerEnquiryUseCaseProvider);
    }
}
