/*
 * Provides the clear-caching-product use case by resolving a thread executor, a post-execution
 * thread, a caching repository and a module repository and passing them to SpecialModule. The
 * module and the four providers are captured once in the constructor. Every get() resolves the
 * four providers in declaration order and delegates construction to
 * provideClearCachingProductUseCase. A null result is rejected with a NullPointerException, so
 * callers always receive a usable instance.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideClearCachingProductUseCase}.
 */
public final class SpecialModule_ProvideClearCachingProductUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideClearCachingProductUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The caching repository must come before the module repository to match the module method.
    // Both have distinct types, so a swap would fail to compile.
    BaseUseCase provided = module.provideClearCachingProductUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cachingRepositoryProvider.get(), moduleRepositoryProvider.get());
    // Converts a null use case from SpecialModule into a NullPointerException with a fixed
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, returning the instance through the Factory<BaseUseCase>
   * interface.
   */
  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideClearCachingProductUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
  }
}
