/*
 * Supplies the search-by-id use case. get() reads the product, app and module repository
 * providers, then the thread executor and post-execution thread providers, and passes them in that
 * order to the matching PhotoCatalogModule method. It returns the result after a null check. The
 * return type is plain BaseUseCase and no @Named qualifier appears in this class; the component
 * decides under which key this factory is used. The constructor only stores references, and each
 * get() calls the module method again without caching.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link PhotoCatalogModule#provideGalriRioSearchProductByIdUseCase}.
 */
public final class PhotoCatalogModule_ProvideGalriRioSearchProductByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final PhotoCatalogModule module;

  /**
   * Each provider has a distinct type, so swapping two of them in the constructor or create call
   * fails to compile instead of misrouting a dependency.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PhotoCatalogModule_ProvideGalriRioSearchProductByIdUseCaseFactory(
      PhotoCatalogModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider is kept and fails at
    // its first dereference in get().
    assert module != null;
    this.module = module;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Any exception thrown by a provider, or by the use case construction inside the module method,
   * propagates out of get() unchanged, since nothing here catches it.
   */
  @Override
  public BaseUseCase get() {
    BaseUseCase provided = module.provideGalriRioSearchProductByIdUseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      PhotoCatalogModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PhotoCatalogModule_ProvideGalriRioSearchProductByIdUseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
