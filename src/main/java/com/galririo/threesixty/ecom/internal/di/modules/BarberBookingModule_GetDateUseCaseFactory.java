/*
 * Supplies the use case bound as "getDateUseCase" by calling BarberBookingModule.getDateUseCase
 * with the four values drawn from its providers. The constructor stores the module and providers.
 * Each get() reads every provider again and receives a newly built GetDateUseCase from the module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetDateUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BarberRepository> barberRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BarberBookingModule_GetDateUseCaseFactory(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks run only when assertions are enabled. With them off, a null is kept and causes
    // a NullPointerException inside get().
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
   * Nothing is cached between calls, so two get() calls yield two distinct use case objects.
   */
  @Override
  public BaseUseCase get() {  
    // The four values are passed by position and must match the module signature: app repository,
    // barber repository, thread executor, post-execution thread.
    BaseUseCase provided = module.getDateUseCase(appRepositoryProvider.get(), barberRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Converts a null from the module into an immediate NullPointerException rather than returning
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same object as the constructor, typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new BarberBookingModule_GetDateUseCaseFactory(
        module, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
