/*
 * Builds GalriRioSearchProductByIdUseCase instances for dependency injection. It holds a provider
 * for each constructor argument plus a members injector. Each get call asks every provider for a
 * value, constructs a new use case and runs members injection on it before returning it, and
 * create is a static shortcut to the constructor.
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

public final class GalriRioSearchProductByIdUseCase_Factory
    implements Factory<GalriRioSearchProductByIdUseCase> {
  /**
   * Applied after construction, so any injected fields are set on the instance that was already
   * built.
   */
  private final MembersInjector<GalriRioSearchProductByIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public GalriRioSearchProductByIdUseCase_Factory(
      MembersInjector<GalriRioSearchProductByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise null providers are
    // stored and fail later in get.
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
  public GalriRioSearchProductByIdUseCase get() {
    // Providers are queried in constructor argument order on every call, so each get returns a
    // distinct use case. Whether its dependencies are shared depends on the providers.
    GalriRioSearchProductByIdUseCase instance =
        new GalriRioSearchProductByIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            moduleRepositoryProvider.get());
    // Runs after construction because it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory through the Factory interface, passing every argument to the constructor
   * unchanged.
   */
  public static Factory<GalriRioSearchProductByIdUseCase> create(
      MembersInjector<GalriRioSearchProductByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new GalriRioSearchProductByIdUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider,
        moduleRepositoryProvider);
  }
}
