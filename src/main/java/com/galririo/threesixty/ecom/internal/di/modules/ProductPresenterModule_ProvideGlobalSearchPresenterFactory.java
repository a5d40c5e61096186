/*
 * Produces GlobalSearchPresenter instances for the dependency graph by delegating to
 * ProductPresenterModule.provideGlobalSearchPresenter. The constructor only stores the module and
 * six providers. On each get, the providers are asked for two mappers and four use cases, and the
 * results go to the module method, whose body builds a new GlobalSearchPresenterImp each time. A
 * null result is rejected with a NullPointerException, and the static create method is how callers
 * obtain an instance.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideGlobalSearchPresenterFactory
    implements Factory<GlobalSearchPresenter> {
  /**
   * This is the module instance whose provideGlobalSearchPresenter method does the construction.
   * This class adds nothing beyond resolving that method's arguments.
   */
  private final ProductPresenterModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * The four BaseUseCase providers share one type, so only their field names tell them apart. Each
   * must be the provider for the binding with the matching Named string, because get passes them
   * in the order the module method expects.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> searchProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  public ProductPresenterModule_ProvideGlobalSearchPresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    // These asserts check nothing unless the JVM runs with -ea. Otherwise a null argument is
    // caught only on the first get, as a NullPointerException.
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert searchProductListV2UseCaseProvider != null;
    this.searchProductListV2UseCaseProvider = searchProductListV2UseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
  }

  @Override
  public GlobalSearchPresenter get() {
    // Each of the six providers is called once per get, left to right, so an unscoped provider may
    // hand back a fresh mapper or use case every time. An exception from any of them stops the
    // presenter from being built.
    GlobalSearchPresenter provided =
        module.provideGlobalSearchPresenter(
            moduleModelDataMapperProvider.get(),
            productModelDataMapperProvider.get(),
            getModuleSettingUseCaseProvider.get(),
            getProductsUseCaseProvider.get(),
            searchProductListV2UseCaseProvider.get(),
            getProductDetailsV2UseCaseProvider.get());
    // A null from the module method becomes an immediate NullPointerException, so callers never
    // receive a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalSearchPresenter> create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> searchProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getProductsUseCaseProvider, searchProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider);
  }
}
