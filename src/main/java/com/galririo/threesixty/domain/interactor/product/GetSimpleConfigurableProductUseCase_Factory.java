/*
 * Dagger factory for GetSimpleConfigurableProductUseCase. Each get() takes a thread executor, a
 * post-execution thread, a product repository and an app repository from their providers and calls
 * the @Inject constructor. It then runs the members injector on the result. create() simply wraps
 * the constructor.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimpleConfigurableProductUseCase_Factory implements Factory<GetSimpleConfigurableProductUseCase> {
  /**
   * Applied after construction to fill any injected fields or methods of the use case.
   */
  private final MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GetSimpleConfigurableProductUseCase_Factory(
      MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider is stored and
    // fails on the first get().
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
  public GetSimpleConfigurableProductUseCase get() {
    // Argument order matches this use case's constructor, with the product repository before the
    // app repository. That is the reverse of the order the constructor passes them to super().
    GetSimpleConfigurableProductUseCase instance = 
        new GetSimpleConfigurableProductUseCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            productRepositoryProvider.get(), 
            appRepositoryProvider.get());
    // Members injection needs the built instance, so it must come after the constructor call.
    // Every get() returns a new object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetSimpleConfigurableProductUseCase> create(
      MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetSimpleConfigurableProductUseCase_Factory(
        membersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        productRepositoryProvider, 
        appRepositoryProvider);
  }
}
