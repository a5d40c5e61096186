/*
 * Supplies the use case bound as "getBarberUseCase" by calling
 * BarberBookingModule.getBarberUseCase with values drawn from four providers. The constructor only
 * stores its arguments. All work happens in get(), which runs the providers and the module method
 * again each time it is called.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetBarberUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BarberRepository> barberRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BarberBookingModule_GetBarberUseCaseFactory(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Assertions are evaluated only with the JVM's assertion flag on. Without it, a null argument
    // surfaces as a NullPointerException the first time get() dereferences that field.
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
   * Each call returns a new GetBarberUseCase, since the module method always constructs one.
   * Repositories and executors are shared only if their providers return shared instances.
   */
  @Override
  public BaseUseCase get() {  
    // The argument order must follow the module method: app repository, barber repository, thread
    // executor, then post-execution thread.
    BaseUseCase provided = module.getBarberUseCase(appRepositoryProvider.get(), barberRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects a null result so callers never receive null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor, returning the instance typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new BarberBookingModule_GetBarberUseCaseFactory(
        module, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
