/*
 * Dagger factory that builds SetShippingMethodUseCase instances from one provider per constructor
 * argument plus a members injector. create wraps the five inputs in a new factory. Each get call
 * asks every provider for a value and passes them to the constructor in its parameter order. It
 * then runs the members injector on the result, so every call returns a new use case.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetShippingMethodUseCase_Factory implements Factory<SetShippingMethodUseCase> {
  private final MembersInjector<SetShippingMethodUseCase> membersInjector;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetShippingMethodUseCase_Factory(
      MembersInjector<SetShippingMethodUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException in get.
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
  public SetShippingMethodUseCase get() {
    // The provider order here must match the constructor's parameter order: app repository,
    // checkout repository, thread executor, post-execution thread.
    SetShippingMethodUseCase instance =
        new SetShippingMethodUseCase(
            appRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members injection runs after construction, so any injected fields or methods see a fully
    // built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards its five arguments to the constructor.
   */
  public static Factory<SetShippingMethodUseCase> create(
      MembersInjector<SetShippingMethodUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetShippingMethodUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        checkoutRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
