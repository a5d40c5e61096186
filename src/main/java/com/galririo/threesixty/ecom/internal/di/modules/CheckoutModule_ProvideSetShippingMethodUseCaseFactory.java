/*
 * Supplies the BaseUseCase from CheckoutModule.provideSetShippingMethodUseCase. It uses an app
 * repository, a checkout repository and the two executors, four dependencies in all. The
 * constructor stores the module and providers, and get() fetches a value from each and delegates
 * to the module. Each call to get() goes through the module again, since the factory keeps no
 * cached result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideSetShippingMethodUseCase}.
 */
public final class CheckoutModule_ProvideSetShippingMethodUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Receives every get() call; the factory adds only provider lookup and the null check around it.
   */
  private final CheckoutModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideSetShippingMethodUseCaseFactory(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Nulls are caught here only with assertions enabled; otherwise the first get() fails instead.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The providers are called left to right: app repository, checkout repository, thread
    // executor, post-execution thread.
    BaseUseCase provided = module.provideSetShippingMethodUseCase(appRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module is required to return non-null, and a null is reported with this
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory through the Factory interface, with the same argument order as the
   * constructor.
   */
  public static Factory<BaseUseCase> create(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideSetShippingMethodUseCaseFactory(module, appRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
