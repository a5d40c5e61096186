/*
 * Produces the enquiry-submitting BaseUseCase. get() resolves the AppRepository, ModuleRepository,
 * ThreadExecutor and PostExecutionThread providers and passes them to
 * CustomerEnquiryModule.provideSubmitCustomerEnquiryUseCase. It differs from the loading factory
 * only by the extra AppRepository provider, which comes first in both the constructor and the
 * module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEnquiryModule_ProvideSubmitCustomerEnquiryUseCaseFactory implements Factory<BaseUseCase> {
    private final CustomerEnquiryModule module;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<ModuleRepository> moduleRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public CustomerEnquiryModule_ProvideSubmitCustomerEnquiryUseCaseFactory(CustomerEnquiryModule module, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Each argument is guarded only when assertions are enabled at run time; when they are
        // disabled, a null provider shows up later as a NullPointerException from get().
        assert module != null;
        this.module = module;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert moduleRepositoryProvider != null;
        this.moduleRepositoryProvider = moduleRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public BaseUseCase get() {
        // The four providers are resolved in order, appRepository first, before the module builds
        // the use case. No result is stored, so two calls mean two module invocations, and a null
        // return is rejected with a NullPointerException.
        BaseUseCase provided = module.provideSubmitCustomerEnquiryUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * All four provider parameters have distinct types, so a misordered call fails to compile
     * rather than miswiring the use case.
     */
    public static Factory<BaseUseCase> create(CustomerEnquiryModule module, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new CustomerEnquiryModule_ProvideSubmitCustomerEnquiryUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
