/*
 * Produces the enquiry-loading BaseUseCase on request. get() resolves the ModuleRepository,
 * ThreadExecutor and PostExecutionThread providers and hands them to
 * CustomerEnquiryModule.provideGetModuleCustomerEnquiryUseCase. create() is a static shortcut for
 * the constructor, and the factory holds only the module and providers it was given.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEnquiryModule_ProvideGetModuleCustomerEnquiryUseCaseFactory implements Factory<BaseUseCase> {
    private final CustomerEnquiryModule module;
    private final Provider<ModuleRepository> moduleRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public CustomerEnquiryModule_ProvideGetModuleCustomerEnquiryUseCaseFactory(CustomerEnquiryModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Null checks happen only with assertions enabled; when they are disabled, a missing
        // provider surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert moduleRepositoryProvider != null;
        this.moduleRepositoryProvider = moduleRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public BaseUseCase get() {
        // The argument order of repository, executor and post-execution thread must match the
        // module method. Each call resolves the providers afresh and builds a new use case through
        // the module, and a null result raises a NullPointerException.
        BaseUseCase provided = module.provideGetModuleCustomerEnquiryUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseUseCase> create(CustomerEnquiryModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new CustomerEnquiryModule_ProvideGetModuleCustomerEnquiryUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
