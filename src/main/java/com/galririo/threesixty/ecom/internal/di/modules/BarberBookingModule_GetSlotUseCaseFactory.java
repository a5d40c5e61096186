/*
 * Supplies the slot BaseUseCase by passing an AppRepository, a BarberRepository, a thread executor
 * and a post-execution thread to BarberBookingModule.getSlotUseCase. The graph wires in the four
 * providers through create. Each get then reads all four and asks the module for a use case, so
 * this class adds nothing beyond gathering arguments and checking for null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSlotUseCaseFactory
        implements Factory<BaseUseCase> {
    private final BarberBookingModule module;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<BarberRepository> barberRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public BarberBookingModule_GetSlotUseCaseFactory(
            BarberBookingModule module,
            Provider<AppRepository> appRepositoryProvider,
            Provider<BarberRepository> barberRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // The module and all four providers are required. The asserts check this only when
        // assertions are enabled, and a null that slips through fails on the first get.
        assert module != null;
        this.module = module;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert barberRepositoryProvider != null;
        this.barberRepositoryProvider = barberRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public BaseUseCase get() {
        // The four providers are read in the exact order of getSlotUseCase's parameters. Adding or
        // reordering a parameter there means changing this call, the fields, the constructor and
        // create together.
        BaseUseCase provided = module.getSlotUseCase(
                appRepositoryProvider.get(),
                barberRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // Rejects a null use case, so the binding never supplies null.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseUseCase> create(
            BarberBookingModule module,
            Provider<AppRepository> appRepositoryProvider,
            Provider<BarberRepository> barberRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new BarberBookingModule_GetSlotUseCaseFactory(
                module,
                appRepositoryProvider,
                barberRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
