/*
 * A Dagger Factory that builds GetProductDetailsUseCase. Each get() call pulls a value from each
 * of the four providers and passes them to the constructor. It then runs the members injector on
 * the new object and returns it. Nothing is cached, so every call yields a new use case, and its
 * currency formatter is created again from the repository the provider returns.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDetailsUseCase_Factory implements Factory<GetProductDetailsUseCase> {
  private final MembersInjector<GetProductDetailsUseCase> membersInjector;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProductDetailsUseCase_Factory(
      MembersInjector<GetProductDetailsUseCase> membersInjector,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProductDetailsUseCase get() {
    // Provider order must match the constructor's parameter order: product repository, app
    // repository, thread executor, post-execution thread.
    GetProductDetailsUseCase instance =
        new GetProductDetailsUseCase(
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs only after the constructor has finished, so any injected fields or
    // methods act on a fully built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, so the same assertion-based null checks
   * apply.
   */
  public static Factory<GetProductDetailsUseCase> create(
      MembersInjector<GetProductDetailsUseCase> membersInjector,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProductDetailsUseCase_Factory(
        membersInjector,
        productRepositoryProvider,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
