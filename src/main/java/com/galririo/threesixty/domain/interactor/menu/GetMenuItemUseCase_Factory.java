/*
 * Creates GetMenuItemUseCase instances for Dagger. It pulls each constructor dependency from its
 * provider, builds the use case, and then runs member injection on it. create is a static helper
 * that only forwards its arguments to the constructor.
 */
package com.galririo.threesixty.domain.interactor.menu;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuItemUseCase_Factory implements Factory<GetMenuItemUseCase> {
    /**
     * Applied after construction to fill any injected fields or methods on the new instance.
     */
    private final MembersInjector<GetMenuItemUseCase> membersInjector;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<ModuleRepository> moduleRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetMenuItemUseCase_Factory(
            MembersInjector<GetMenuItemUseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ModuleRepository> moduleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These checks run only when the JVM has assertions enabled; without them a null provider
        // is stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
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
    public GetMenuItemUseCase get() {
        // Every call to get() asks each provider again and builds a fresh instance, so this
        // factory never reuses a use case. Argument order must match the constructor: app
        // repository, module repository, thread executor, post-execution thread.
        GetMenuItemUseCase instance = new GetMenuItemUseCase(
                appRepositoryProvider.get(),
                moduleRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // Member injection runs after the constructor has finished, so injected members are not
        // yet set while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Takes the same arguments as the constructor, with the same non-null expectations, and
     * returns the factory typed as the Factory interface.
     */
    public static Factory<GetMenuItemUseCase> create(
            MembersInjector<GetMenuItemUseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ModuleRepository> moduleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMenuItemUseCase_Factory(
                membersInjector,
                appRepositoryProvider,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
