/*
 * Builds LogoutCasUserUseCase for Dagger. Each get() takes fresh values from four providers,
 * passes them to the constructor in its order (user repository, module repository, executor,
 * post-execution thread), and then applies member injection. create wraps the same five arguments
 * in a new factory.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutCasUserUseCase_Factory implements Factory<LogoutCasUserUseCase> {
    private final MembersInjector<LogoutCasUserUseCase> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ModuleRepository> mModuleRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Each assert guards one argument, but only while JVM assertions are enabled.
     */
    public LogoutCasUserUseCase_Factory(MembersInjector<LogoutCasUserUseCase> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> mModuleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert mModuleRepositoryProvider != null;
        this.mModuleRepositoryProvider = mModuleRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public LogoutCasUserUseCase get() {
        // The provider order must match the constructor's parameter order. Swapping the two
        // repository providers would not compile, because their types differ.
        LogoutCasUserUseCase instance = new LogoutCasUserUseCase(userRepositoryProvider.get(), mModuleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Members are injected only after the constructor has run.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns the factory behind the Factory interface, so callers depend only on get().
     */
    public static Factory<LogoutCasUserUseCase> create(MembersInjector<LogoutCasUserUseCase> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> mModuleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new LogoutCasUserUseCase_Factory(membersInjector, userRepositoryProvider, mModuleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
