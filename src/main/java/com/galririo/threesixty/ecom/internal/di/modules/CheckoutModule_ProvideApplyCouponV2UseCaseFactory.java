/*
 * Supplies the applyCouponV2UseCase binding on demand. It pairs the CheckoutModule with five
 * providers, one per argument of provideApplyCouponV2UseCase. Each get() resolves them and passes
 * the values in the order executor, post-execution thread, app repository, user repository, online
 * cart repository.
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

public final class CheckoutModule_ProvideApplyCouponV2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose non-static provideApplyCouponV2UseCase method is invoked on every get().
   */
  private final CheckoutModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  /**
   * Parameter order here follows the module method's own order, with executors first. That differs
   * from the older apply-coupon factory, which takes repositories first.
   */
  public CheckoutModule_ProvideApplyCouponV2UseCaseFactory(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    // These checks are Java asserts, so they only fire with assertions enabled. Without them a
    // null provider is accepted here and only fails when get() dereferences it.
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
    // Each call resolves all five providers and calls the module again, so repeated get() calls
    // produce a new ApplyCouponV2UseCase each time. The argument order must stay in step with the
    // module method, because the two repository-free executor types are distinct but ordering
    // errors among the positional arguments are easy to introduce.
    BaseUseCase provided = module.provideApplyCouponV2UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get());
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static helper matches the constructor argument for argument and exposes the result only
   * as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new CheckoutModule_ProvideApplyCouponV2UseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }
}
