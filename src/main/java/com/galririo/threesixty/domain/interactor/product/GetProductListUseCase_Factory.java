/*
 * A Dagger Factory that builds GetProductListUseCase from four providers and then runs the members
 * injector on the result. Each get() call reads every provider again and returns a new use case,
 * so no state is shared between callers through this factory. Providers are stored and passed in
 * the constructor's order: thread executor, post-execution thread, product repository, app
 * repository.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductListUseCase_Factory implements Factory<GetProductListUseCase> {
  private final MembersInjector<GetProductListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GetProductListUseCase_Factory(
      MembersInjector<GetProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // These null checks apply only when JVM assertions are enabled; otherwise a null provider is
    // kept and fails later on get().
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
  public GetProductListUseCase get() {
    // Every get() builds a new instance, so any filter set on one instance does not carry over to
    // the next.
    GetProductListUseCase instance =
        new GetProductListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get());
    // Member injection runs after the constructor, on the fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, so the same assertion-only null
   * checks apply.
   */
  public static Factory<GetProductListUseCase> create(
      MembersInjector<GetProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetProductListUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider);
  }
}
