/*
 * Supplies a BaseUseCase by resolving a ThreadExecutor, a PostExecutionThread and four
 * repositories (app, user, module and caching), then handing them to
 * DevBusinessModule.provideSaveBrandedAppSettingUseCase. The constructor and create only store the
 * module and the six providers. Every get() call resolves all six providers again and invokes the
 * module method again, so this class holds no shared instance. A null return from the module makes
 * get() throw a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  /**
   * The six dependency providers have different types, so passing two of them in swapped positions
   * would fail to compile rather than miswire silently.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  public DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise they fail on the
    // first get() call.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
     // Arguments are evaluated left to right, so the two executors are obtained before the
     // repositories. If a provider throws, the later providers are never asked.
     BaseUseCase provided =
        module.provideSaveBrandedAppSettingUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            moduleRepositoryProvider.get(),
            cachingRepositoryProvider.get());
    // A null use case is treated as a broken binding, so the failure happens at provision time
    // instead of passing null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      DevBusinessModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }
}
