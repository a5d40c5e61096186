/*
 * Supplies CancelCouponUseCase instances to Dagger. Each get call takes one value from each of the
 * four providers, constructs a new use case with them, then runs the members injector on it before
 * returning it. Any field injection therefore sees a fully constructed object. The static create
 * method wraps the constructor and takes the same arguments in the same order.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCouponUseCase_Factory implements Factory<CancelCouponUseCase> {
  /**
   * Runs on every new instance after its constructor returns.
   */
  private final MembersInjector<CancelCouponUseCase> membersInjector;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CancelCouponUseCase_Factory(MembersInjector<CancelCouponUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only with assertions enabled; without them a null is stored and fails later at get.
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
  public CancelCouponUseCase get() {
    // The argument order follows the constructor: app repository, checkout repository, thread
    // executor, post-execution thread. Each call builds a new instance, not a shared one.
    CancelCouponUseCase instance =
        new CancelCouponUseCase(
            appRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must come after construction, so injected members are not yet set inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Creates a new factory on every call, with no caching.
   */
  public static Factory<CancelCouponUseCase> create(
      MembersInjector<CancelCouponUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CancelCouponUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        checkoutRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
