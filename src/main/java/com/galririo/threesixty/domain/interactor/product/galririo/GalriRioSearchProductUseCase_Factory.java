/*
 * Builds GalriRioSearchProductUseCase instances for dependency injection. It holds one provider
 * per constructor argument plus a members injector. Each get() call pulls values from the
 * providers, calls the constructor, then runs member injection on the new object. create is a
 * static shortcut to the constructor.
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

public final class GalriRioSearchProductUseCase_Factory implements Factory<GalriRioSearchProductUseCase> {
  /**
   * Fills the use case's injectable members after construction.
   */
  private final MembersInjector<GalriRioSearchProductUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public GalriRioSearchProductUseCase_Factory(
      MembersInjector<GalriRioSearchProductUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure surfaces later, when get() calls it.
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
  public GalriRioSearchProductUseCase get() {
    // Each call builds a new use case, so separate instances never share mSearchResult or mKey.
    GalriRioSearchProductUseCase instance =
        new GalriRioSearchProductUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            moduleRepositoryProvider.get());
    // Member injection runs after the constructor returns, so injected members are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory typed as the Factory interface; the arguments pass unchanged to the
   * constructor and its asserts.
   */
  public static Factory<GalriRioSearchProductUseCase> create(
      MembersInjector<GalriRioSearchProductUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new GalriRioSearchProductUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider,
        moduleRepositoryProvider);
  }
}
