/*
 * Supplies the use case bound as "getModuleByIdUseCase" by calling
 * BarberBookingModule.getModuleByIdUseCase. Unlike the other use case factories, it needs a module
 * repository and the two executor types, not the app and barber repositories. Every get() reads
 * the three providers and receives a new GetModuleBarberUseCase.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetModuleByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BarberBookingModule_GetModuleByIdUseCaseFactory(
      BarberBookingModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks execute only when assertions are enabled. Otherwise a null is stored and only
    // fails when get() runs.
    assert module != null;
    this.module = module;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are read on each call, so the repository instance handed over follows that
   * provider's own scoping.
   */
  @Override
  public BaseUseCase get() {  
    // Argument order is module repository, thread executor, post-execution thread, matching the
    // module method.
    BaseUseCase provided = module.getModuleByIdUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects a null result so callers never receive null.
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
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new BarberBookingModule_GetModuleByIdUseCaseFactory(
        module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
