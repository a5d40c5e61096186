/*
 * Dagger factory that builds a GetProductListV2UseCase. Each get() call takes a thread executor, a
 * post-execution thread, a product repository and an app repository from their providers and
 * passes them to the constructor. It then runs the members injector on the new instance, so every
 * call returns a fresh, fully injected object. create() is a static shortcut to the constructor.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductListV2UseCase_Factory implements Factory<GetProductListV2UseCase> {
  /**
   * Applied after construction so that any injected fields or methods on the use case are filled
   * in.
   */
  private final MembersInjector<GetProductListV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GetProductListV2UseCase_Factory(
      MembersInjector<GetProductListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored here and fails later in get().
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
  public GetProductListV2UseCase get() {
    // Providers are queried in constructor-parameter order on every call, so no dependency is
    // cached by this factory.
    GetProductListV2UseCase instance = 
        new GetProductListV2UseCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            productRepositoryProvider.get(), 
            appRepositoryProvider.get());
    // Members injection needs the built instance, so it has to come after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetProductListV2UseCase> create(
      MembersInjector<GetProductListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetProductListV2UseCase_Factory(
        membersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        productRepositoryProvider, 
        appRepositoryProvider);
  }
}
