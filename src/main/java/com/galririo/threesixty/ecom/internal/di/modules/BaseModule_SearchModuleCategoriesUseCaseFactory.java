/*
 * Supplies the BaseUseCase built by BaseModule.SearchModuleCategoriesUseCase, passing it a
 * ModuleRepository, a ThreadExecutor and a PostExecutionThread from three providers. Once built
 * through create, the factory holds nothing but its final fields. Each get asks the module again,
 * and the module constructs a new SearchModuleCategoriesUseCase every time.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseModule_SearchModuleCategoriesUseCaseFactory
        implements Factory<BaseUseCase> {
    private final BaseModule module;
    private final Provider<ModuleRepository> moduleRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public BaseModule_SearchModuleCategoriesUseCaseFactory(BaseModule module,
            Provider<ModuleRepository> moduleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Null arguments are caught here only with JVM assertions enabled. Otherwise they reach
        // get.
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
        // The module method keeps its capitalised name, so this call must change together with it.
        BaseUseCase provided = module.SearchModuleCategoriesUseCase(moduleRepositoryProvider.get(),
                threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Guards the non-nullable binding against a null return.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static alternative to the constructor that exposes the result only as a Factory.
     */
    public static Factory<BaseUseCase> create(BaseModule module,
            Provider<ModuleRepository> moduleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new BaseModule_SearchModuleCategoriesUseCaseFactory(module,
                moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
