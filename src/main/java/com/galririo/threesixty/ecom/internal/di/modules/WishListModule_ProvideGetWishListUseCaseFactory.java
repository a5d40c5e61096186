/*
 * Creates the BaseUseCase returned by WishListModule's provideGetWishListUseCase. Besides the
 * executor, the post-execution thread, the app repository and the wish list repository, this
 * method takes a ModuleRepository; it takes no user or shopping cart repository. The module and
 * five providers are stored at construction. get() resolves each provider in turn, calls the
 * module method and refuses a null result, repeating all of this on every call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListModule#provideGetWishListUseCase}.
 */
public final class WishListModule_ProvideGetWishListUseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the WishListRepository, which goes fourth, between the app repository and the module
   * repository.
   */
  private final Provider<WishListRepository> repositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public WishListModule_ProvideGetWishListUseCaseFactory(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<WishListRepository> repositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // These lines are checked only with assertions enabled, so they do not guarantee non-null
    // fields at run time. A null passes through to the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Five provider lookups happen per call, with the executor first and the ModuleRepository
    // last. No instance is remembered between calls.
    BaseUseCase provided = module.provideGetWishListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), repositoryProvider.get(), moduleRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor; the parameter order must match it exactly.
   */
  public static Factory<BaseUseCase> create(
      WishListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<WishListRepository> repositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new WishListModule_ProvideGetWishListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, repositoryProvider, moduleRepositoryProvider);
  }
}
