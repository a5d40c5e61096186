/*
 * Dagger factory that builds ChangeQuoteStatusUseCase from five providers and a members injector.
 * The static create method wraps the inputs in a factory. Each call to get() then pulls one value
 * from every provider, calls the constructor, and runs members injection on the new object. No
 * instance is cached here, so every get() returns a separate use case with its own order id and
 * status fields.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeQuoteStatusUseCase_Factory implements Factory<ChangeQuoteStatusUseCase> {
  private final MembersInjector<ChangeQuoteStatusUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangeQuoteStatusUseCase_Factory(
      MembersInjector<ChangeQuoteStatusUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check for null only when assertions are enabled with -ea. Otherwise a null
    // provider is stored and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeQuoteStatusUseCase get() {
    // Arguments are passed in the constructor's order: app, user and checkout repositories, then
    // the thread executor and the post-execution thread. Swapping the two same-shaped repository
    // providers would not fail to compile if their types matched, so the order matters.
    ChangeQuoteStatusUseCase instance = new ChangeQuoteStatusUseCase(
        appRepositoryProvider.get(),
        userRepositoryProvider.get(),
        checkoutRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Members injection runs after the constructor, so field or method injection on the instance
    // sees a fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeQuoteStatusUseCase> create(
      MembersInjector<ChangeQuoteStatusUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChangeQuoteStatusUseCase_Factory(
        membersInjector, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
