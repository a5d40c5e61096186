/*
 * Supplies the BaseUseCase from DevBusinessModule.provideLogoutCasUserUseCase. Besides a
 * UserRepository and the two executors, it also needs a ModuleRepository. The constructor stores
 * the module and four providers, and get() asks each provider for a value, passes them to the
 * module and throws on a null result. Nothing is kept between calls, so every get() runs the
 * module method again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DevBusinessModule#provideLogoutCasUserUseCase}.
 */
public final class DevBusinessModule_ProvideLogoutCasUserUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This fourth dependency, absent from the other DevBusinessModule factories here, is resolved at
   * each get() like the rest.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DevBusinessModule_ProvideLogoutCasUserUseCaseFactory(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks take effect only with assertions enabled, so a null provider otherwise
    // passes construction and fails in get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Evaluated left to right: user repository, module repository, thread executor, post-execution
    // thread. A failure in any provider stops the call before the module method runs.
    BaseUseCase provided = module.provideLogoutCasUserUseCase(userRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module is rejected with this exception, so injected code never receives
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method that takes the same four providers plus the module in constructor order
   * and returns the instance as Factory.
   */
  public static Factory<BaseUseCase> create(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideLogoutCasUserUseCaseFactory(module, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
