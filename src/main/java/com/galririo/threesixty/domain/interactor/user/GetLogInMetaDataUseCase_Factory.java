/*
 * Builds GetLogInMetaDataUseCase for Dagger from four providers. Each get() constructs a new use
 * case from the three constructor dependencies and then runs the members injector on it. create is
 * the static entry point that wraps the same providers.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogInMetaDataUseCase_Factory implements Factory<GetLogInMetaDataUseCase> {
    private final MembersInjector<GetLogInMetaDataUseCase> membersInjector;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetLogInMetaDataUseCase_Factory(MembersInjector<GetLogInMetaDataUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These null checks run only when JVM assertions are enabled. Otherwise a null provider
        // fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetLogInMetaDataUseCase get() {
        // Every provider is asked again on each call. Whether the dependencies are shared or new
        // depends on how those providers are scoped.
        GetLogInMetaDataUseCase instance = new GetLogInMetaDataUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Field and method injection runs after the constructor, so injected members are not yet
        // set while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetLogInMetaDataUseCase> create(MembersInjector<GetLogInMetaDataUseCase> membersInjector, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetLogInMetaDataUseCase_Factory(membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
