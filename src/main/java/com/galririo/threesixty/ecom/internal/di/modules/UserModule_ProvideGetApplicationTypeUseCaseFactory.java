/*
 * Adapts UserModule.provideGetApplicationTypeUseCase to Dagger's Factory interface, so the
 * application type BaseUseCase can be obtained on demand. The constructor stores the module and
 * one Provider for each dependency. Each get() pulls a value from every provider, passes the
 * values in the module method's parameter order, and rejects a null result. The factory caches
 * nothing, so repeated get() calls run the module method again each time.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideGetApplicationTypeUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Every get() call is dispatched to this module instance.
   */
  private final UserModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetApplicationTypeUseCaseFactory(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and the failure only appears as a NullPointerException on the first get().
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
    // The providers are queried in the module method's order: app repository, thread executor,
    // then post-execution thread.
    BaseUseCase provided =
        module.provideGetApplicationTypeUseCase(
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the provide method raises an exception here, instead of reaching the injection
    // site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static create method does the same as the constructor but returns the result as a Factory.
   */
  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetApplicationTypeUseCaseFactory(
        module,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
