/*
 * Builds the cart-id use case for the product module. It holds the module plus five Providers.
 * Each get call resolves, in turn, the thread executor, the post-execution thread and the app,
 * user and online-cart repositories. It then hands the values to
 * ProductModule.provideGetLocalStoredCartIdUseCase, which constructs a new
 * GetLocalStoredCartIdUseCase each time. The factory keeps no result, so the single instance per
 * activity scope that @PerActivity asks for has to be arranged by whatever wraps this factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * These two providers set this factory apart from the product-use-case factories. The component
   * must bind UserRepository and OnlineCartRepository for it to be generated and wired at all.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  /**
   * The asserts only check arguments when assertions are enabled. Otherwise a null provider is
   * kept and fails with a NullPointerException on the first get call.
   */
  public ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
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
    assert onlineCartRepositoryProvider != null;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Calls the providers in the module method's parameter order. A provider that hands out a new
    // object on each call therefore gives each use case its own dependency.
    BaseUseCase provided =
        module.provideGetLocalStoredCartIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            onlineCartRepositoryProvider.get());
    // Rejects a null result, because the module method carries no @Nullable and consumers rely on
    // receiving an object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor and returns the factory as the Factory interface, with the same argument
   * order.
   */
  public static Factory<BaseUseCase> create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        onlineCartRepositoryProvider);
  }
}
