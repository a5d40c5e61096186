/*
 * Dagger factory for CreateWebPaymentUrlUseCase. create wraps a members injector and four
 * providers. get() draws one value from each provider, builds the use case through its
 * constructor, and applies members injection before returning it. Every get() call creates a new
 * instance.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWebPaymentUrlUseCase_Factory implements Factory<CreateWebPaymentUrlUseCase> {
  private final MembersInjector<CreateWebPaymentUrlUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateWebPaymentUrlUseCase_Factory(
      MembersInjector<CreateWebPaymentUrlUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks here run only with assertions enabled. Without them, a null provider is accepted
    // and causes a NullPointerException when get() dereferences it.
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
  public CreateWebPaymentUrlUseCase get() {
    // Argument order follows the constructor: app repository, checkout repository, thread
    // executor, post-execution thread. Providers are queried on each get(), so scoping, if any, is
    // decided by the providers, not by this factory.
    CreateWebPaymentUrlUseCase instance = new CreateWebPaymentUrlUseCase(
      appRepositoryProvider.get(),
      checkoutRepositoryProvider.get(),
      threadExecutorProvider.get(),
      postExecutionThreadProvider.get());
    // Injection after construction lets field or method injection act on the already-built object
    // before callers receive it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns this factory behind the Factory interface. It keeps the same
   * argument order as the constructor.
   */
  public static Factory<CreateWebPaymentUrlUseCase> create(
      MembersInjector<CreateWebPaymentUrlUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateWebPaymentUrlUseCase_Factory(
        membersInjector, appRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
