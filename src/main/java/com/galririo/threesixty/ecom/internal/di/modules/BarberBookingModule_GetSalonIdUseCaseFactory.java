/*
 * Supplies a BaseUseCase by handing a repository, a thread executor and a post-execution thread to
 * BarberBookingModule.getSalonIdUseCase. The dependency graph builds this factory through create
 * and then calls get whenever the use case is needed. Each get pulls fresh values from the three
 * providers and runs the module method again, so this class caches nothing itself.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSalonIdUseCaseFactory
        implements Factory<BaseUseCase> {
    private final BarberBookingModule module;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public BarberBookingModule_GetSalonIdUseCaseFactory(
            BarberBookingModule module,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails later, on the first call to get.
        assert module != null;
        this.module = module;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public BaseUseCase get() {
        // The providers are read in the order of the module method's parameters, so the two must
        // stay aligned if that signature changes.
        BaseUseCase provided = module.getSalonIdUseCase(
                appRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // A null from the module method is rejected here, so consumers of this binding never
        // receive null.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseUseCase> create(
            BarberBookingModule module,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new BarberBookingModule_GetSalonIdUseCaseFactory(
                module,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
