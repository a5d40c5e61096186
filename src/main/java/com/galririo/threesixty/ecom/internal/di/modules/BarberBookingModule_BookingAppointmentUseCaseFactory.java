/*
 * Supplies the use case bound as "newAppointmentUseCase" by delegating to
 * BarberBookingModule.bookingAppointmentUseCase. The constructor stores the module and four
 * providers. Each get() pulls a fresh value from every provider and hands the four values to the
 * module method in a fixed order. The module method then builds a new use case per call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_BookingAppointmentUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BarberRepository> barberRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BarberBookingModule_BookingAppointmentUseCaseFactory(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These assert statements run only when the JVM enables assertions. Otherwise a null provider
    // is stored as is and fails later, inside get().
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

  /**
   * The providers are read on every call rather than once in the constructor. Whether the
   * repositories and executors are shared therefore depends on how those providers are scoped.
   */
  @Override
  public BaseUseCase get() {  
    // The arguments are positional and must match the module signature: app repository, barber
    // repository, thread executor, post-execution thread.
    BaseUseCase provided = module.bookingAppointmentUseCase(
        appRepositoryProvider.get(), barberRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result from the module method is turned into an immediate NullPointerException, so
    // callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same object as the constructor.
   */
  public static Factory<BaseUseCase> create(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new BarberBookingModule_BookingAppointmentUseCaseFactory(
        module, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
