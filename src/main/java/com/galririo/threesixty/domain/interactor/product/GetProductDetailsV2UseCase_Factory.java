/*
 * A Dagger Factory that builds GetProductDetailsV2UseCase. Each get() call reads a value from each
 * of the four providers, constructs the use case and runs the members injector on it. It returns a
 * new instance on every call and caches nothing. Here the constructor takes the executors first
 * and the repositories after, so the providers are held and passed in that order.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDetailsV2UseCase_Factory
    implements Factory<GetProductDetailsV2UseCase> {
  private final MembersInjector<GetProductDetailsV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GetProductDetailsV2UseCase_Factory(
      MembersInjector<GetProductDetailsV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // These null checks run only with JVM assertions enabled; without them a null provider is
    // stored and only fails with a NullPointerException on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetProductDetailsV2UseCase get() {
    // Arguments follow the constructor's order: thread executor, post-execution thread, product
    // repository, app repository.
    GetProductDetailsV2UseCase instance =
        new GetProductDetailsV2UseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get());
    // Runs after construction, so member injection acts on an instance whose constructor has
    // already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, so the same assertion-only null
   * checks apply.
   */
  public static Factory<GetProductDetailsV2UseCase> create(
      MembersInjector<GetProductDetailsV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetProductDetailsV2UseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider);
  }
}
