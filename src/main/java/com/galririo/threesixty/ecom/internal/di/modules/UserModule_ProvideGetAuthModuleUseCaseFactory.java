/*
 * Adapts UserModule.provideGetAuthModuleUseCase to Dagger's Factory interface, so the auth-module
 * BaseUseCase can be obtained on demand. This factory's first dependency is a ModuleRepository
 * provider; the other two factories shown use an AppRepository provider instead. Each get()
 * resolves all three providers, calls the module method with the results, and throws if the result
 * is null. Nothing is cached, so each get() creates a new GetAuthModuleUseCase.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideGetAuthModuleUseCaseFactory
    implements Factory<BaseUseCase> {
  private final UserModule module;

  /**
   * This provider supplies the ModuleRepository, the first argument of the module method.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetAuthModuleUseCaseFactory(
      UserModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts check for null only when assertions are enabled. Without them, a null provider
    // fails on get() instead of here.
    assert module != null;
    this.module = module;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // All three providers are resolved on every call, so each call passes the repository and
    // executors those providers currently return.
    BaseUseCase provided =
        module.provideGetAuthModuleUseCase(
            moduleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The @Provides method is not marked @Nullable, so a null result is reported at once rather
    // than injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static create method wraps the constructor and returns the instance typed as a Factory.
   */
  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetAuthModuleUseCaseFactory(
        module,
        moduleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
