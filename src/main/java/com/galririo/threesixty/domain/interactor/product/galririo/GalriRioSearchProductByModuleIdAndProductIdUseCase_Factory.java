/*
 * Builds the product-search use case for dependency injection by holding one provider per
 * constructor dependency plus a members injector. Each get() call asks every provider for its
 * value, passes the values to the use case constructor, then lets the members injector finish the
 * new object. The static create method is a shorthand for the constructor.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalriRioSearchProductByModuleIdAndProductIdUseCase_Factory implements Factory<GalriRioSearchProductByModuleIdAndProductIdUseCase> {
  private final MembersInjector<GalriRioSearchProductByModuleIdAndProductIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public GalriRioSearchProductByModuleIdAndProductIdUseCase_Factory(
      MembersInjector<GalriRioSearchProductByModuleIdAndProductIdUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later, with a NullPointerException, when get() calls it.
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
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public GalriRioSearchProductByModuleIdAndProductIdUseCase get() {
    // Every provider is asked again on each call, so whether two use cases share a repository
    // depends on how that provider is scoped. The arguments must stay in the constructor's order:
    // thread executor, post-execution thread, product, app, then module repository.
    GalriRioSearchProductByModuleIdAndProductIdUseCase instance =
        new GalriRioSearchProductByModuleIdAndProductIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            moduleRepositoryProvider.get());
    // Members are injected only after the constructor returns, so no injected field or method can
    // be relied on inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds nothing beyond it.
   */
  public static Factory<GalriRioSearchProductByModuleIdAndProductIdUseCase> create(
      MembersInjector<GalriRioSearchProductByModuleIdAndProductIdUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new GalriRioSearchProductByModuleIdAndProductIdUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider);
  }
}
