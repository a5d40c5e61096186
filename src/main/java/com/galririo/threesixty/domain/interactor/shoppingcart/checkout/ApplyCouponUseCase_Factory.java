/*
 * Builds ApplyCouponUseCase instances for Dagger from four providers and a members injector. Each
 * get call asks every provider for a value, constructs a new use case with those values, and runs
 * the members injector on it before returning it. As a result, field injection always follows
 * construction. The static create method is a shortcut to the constructor with the same argument
 * order.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCouponUseCase_Factory implements Factory<ApplyCouponUseCase> {
  /**
   * Applied to every instance after its constructor finishes.
   */
  private final MembersInjector<ApplyCouponUseCase> membersInjector;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ApplyCouponUseCase_Factory(MembersInjector<ApplyCouponUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
  public ApplyCouponUseCase get() {
    // The provider order must match the constructor's parameters: app repository, checkout
    // repository, thread executor, post-execution thread. A fresh get on each provider runs per
    // instance.
    ApplyCouponUseCase instance =
        new ApplyCouponUseCase(
            appRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The constructor cannot see values set here, because injection happens after it returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached.
   */
  public static Factory<ApplyCouponUseCase> create(
      MembersInjector<ApplyCouponUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ApplyCouponUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        checkoutRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
