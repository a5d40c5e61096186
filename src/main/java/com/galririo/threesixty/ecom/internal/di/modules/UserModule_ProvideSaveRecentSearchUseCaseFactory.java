/*
 * Supplies the save-recent-search use case as a BaseUseCase. The constructor keeps the UserModule
 * and four providers. get() resolves the thread executor, post-execution thread, app repository
 * and product repository, passes them to UserModule.provideSaveRecentSearchUseCase and fails fast
 * on a null result. create forwards its arguments unchanged to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideSaveRecentSearchUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  /**
   * Unlike the other UserModule factories here, this one lists the threading providers first,
   * matching the parameter order of provideSaveRecentSearchUseCase.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ProductRepository> productRepositoryProvider;

  public UserModule_ProvideSaveRecentSearchUseCaseFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // With assertions disabled, which is the JVM default, these checks do nothing and a null
    // provider fails only at its first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Fetching happens on each get() call, in the executor-first order the module method expects;
    // the four types are distinct, so a misordered argument would not compile.
    BaseUseCase provided = module.provideSaveRecentSearchUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        appRepositoryProvider.get(),
        productRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // create and the constructor share one argument order, so callers of either must pass the
    // threading providers before the repositories.
    return new UserModule_ProvideSaveRecentSearchUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        productRepositoryProvider);
  }
}
