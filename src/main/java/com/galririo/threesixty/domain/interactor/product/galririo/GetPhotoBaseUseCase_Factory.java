/*
 * Dagger factory that creates GetPhotoBaseUseCase instances. On every get() it takes a fresh value
 * from each of its five providers, calls the injected constructor, and then applies the members
 * injector to the result. The static create method is the component's way to wire it, and it just
 * calls the constructor.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotoBaseUseCase_Factory implements Factory<GetPhotoBaseUseCase> {
    /**
     * Applied after construction for any injection on fields or methods.
     */
    private final MembersInjector<GetPhotoBaseUseCase> membersInjector;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<ModuleRepository> moduleRepositoryProvider;

    public GetPhotoBaseUseCase_Factory(MembersInjector<GetPhotoBaseUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ModuleRepository> moduleRepositoryProvider) {
        // Null checks take effect only with JVM assertions enabled. Without them a null provider
        // is stored and fails when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert productRepositoryProvider != null;
        this.productRepositoryProvider = productRepositoryProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert moduleRepositoryProvider != null;
        this.moduleRepositoryProvider = moduleRepositoryProvider;
    }

    @Override
    public GetPhotoBaseUseCase get() {
        // Arguments follow the constructor's order: thread executor, post-execution thread,
        // product repository, app repository, module repository.
        GetPhotoBaseUseCase instance = new GetPhotoBaseUseCase(threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                productRepositoryProvider.get(),
                appRepositoryProvider.get(),
                moduleRepositoryProvider.get());
        // Runs on the finished object, so injected members are set only after the constructor has
        // run.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Forwards the six arguments, unchanged and in the same order, to the constructor.
     */
    public static Factory<GetPhotoBaseUseCase> create(
            MembersInjector<GetPhotoBaseUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ModuleRepository> moduleRepositoryProvider) {
        return new GetPhotoBaseUseCase_Factory(membersInjector,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                moduleRepositoryProvider);
    }
}
