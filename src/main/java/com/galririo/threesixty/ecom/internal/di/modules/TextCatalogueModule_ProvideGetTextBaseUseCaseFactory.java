/*
 * Wraps TextCatalogueModule.provideGetTextBaseUseCase as a Factory<BaseUseCase>. It keeps the
 * module and five providers, and on each get it pulls a ThreadExecutor, a PostExecutionThread, an
 * AppRepository, a ProductRepository and a ModuleRepository, passes them in that order, and
 * returns the use case. The module method always constructs a new GetTextBaseUseCase, so each get
 * on this factory yields a distinct instance. Any per-activity sharing has to come from whatever
 * holds the factory.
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

public final class TextCatalogueModule_ProvideGetTextBaseUseCaseFactory implements Factory<BaseUseCase> {
  private final TextCatalogueModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public TextCatalogueModule_ProvideGetTextBaseUseCaseFactory(
      TextCatalogueModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    // Assertions are checked only when enabled at runtime. Otherwise null providers are stored and
    // fail on the first get.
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
    // The arguments go in the module signature's order (executor, thread, app, product, module).
    // The module then swaps app and product for the GetTextBaseUseCase constructor, so this call
    // follows the module method, not the constructor.
    BaseUseCase provided = module.provideGetTextBaseUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get(), moduleRepositoryProvider.get());
    // The module method shown returns a newly constructed object, so this branch fires only if
    // that method returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same arguments and order as the constructor. The result is exposed only as a
   * Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      TextCatalogueModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {  
    return new TextCatalogueModule_ProvideGetTextBaseUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, moduleRepositoryProvider);
  }
}
