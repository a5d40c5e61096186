/*
 * Builds SearchProductListV2UseCase objects for Dagger's dependency graph. Each get() call pulls a
 * fresh value from each of the four providers, passes them to the use case constructor, and then
 * runs the members injector on the new object.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductListV2UseCase_Factory
        implements Factory<SearchProductListV2UseCase> {
    /**
     * Runs after construction to fill any injected fields or methods that the constructor does not
     * take.
     */
    private final MembersInjector<SearchProductListV2UseCase> membersInjector;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    public SearchProductListV2UseCase_Factory(
            MembersInjector<SearchProductListV2UseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider) {
        // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored as it is and fails later in get().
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
    }

    @Override
    public SearchProductListV2UseCase get() {
        // The arguments are passed in the order the constructor declares them: thread executor,
        // post-execution thread, product repository, app repository.
        SearchProductListV2UseCase instance = new SearchProductListV2UseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                productRepositoryProvider.get(),
                appRepositoryProvider.get());
        // Injection has to wait until the object is constructed, because it works on an existing
        // instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that the component uses to wire this factory. It only forwards its
     * arguments to the constructor.
     */
    public static Factory<SearchProductListV2UseCase> create(
            MembersInjector<SearchProductListV2UseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider) {
        return new SearchProductListV2UseCase_Factory(membersInjector,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider);
    }
}
