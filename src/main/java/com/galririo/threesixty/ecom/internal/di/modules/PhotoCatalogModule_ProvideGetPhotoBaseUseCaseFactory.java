/*
 * Produces the BaseUseCase built by PhotoCatalogModule.provideGetPhotoBaseUseCase from two
 * executor objects and three repositories. The providers are stored once at construction and read
 * again on each get(), which calls the module method anew every time. Scoping or reuse of the
 * returned object is decided by the module and the providers, not here. A null from the module
 * method is rejected with a NullPointerException.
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
 * Dagger factory for {@link PhotoCatalogModule#provideGetPhotoBaseUseCase}.
 */
public final class PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Builds the use case on every get(); the providers below only supply its arguments.
   */
  private final PhotoCatalogModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * Parameter order matches the module method: executors first, then the app, product and module
   * repositories. When assertions are disabled, the null checks are skipped and a null provider
   * surfaces only when get() dereferences it.
   */
  public PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory(
      PhotoCatalogModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The five get() calls happen in argument order: thread executor, post-execution thread, app,
    // product, then module repository.
    BaseUseCase provided = module.provideGetPhotoBaseUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get(), moduleRepositoryProvider.get());
    // A non-@Nullable @Provides method returning null is treated as an error, so callers of get()
    // never see null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, but typed as Factory<BaseUseCase>; no two parameters share a
   * type, so a swap is caught by the compiler.
   */
  public static Factory<BaseUseCase> create(
      PhotoCatalogModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, moduleRepositoryProvider);
  }
}
