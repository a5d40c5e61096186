/*
 * Dagger factory for FormatPriceUseCase. create wraps a members injector and three providers.
 * get() constructs a new use case from the app repository, thread executor and post-execution
 * thread providers, then runs members injection on it.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatPriceUseCase_Factory implements Factory<FormatPriceUseCase> {
  private final MembersInjector<FormatPriceUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FormatPriceUseCase_Factory(
      MembersInjector<FormatPriceUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled, these lines only store the arguments. A null provider then
    // surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FormatPriceUseCase get() {
    // The constructor receives the provided values in this order. Each get() asks the providers
    // again and returns a fresh instance.
    FormatPriceUseCase instance = new FormatPriceUseCase(
      appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Members injection is applied after construction, before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FormatPriceUseCase> create(
      MembersInjector<FormatPriceUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FormatPriceUseCase_Factory(
        membersInjector, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
