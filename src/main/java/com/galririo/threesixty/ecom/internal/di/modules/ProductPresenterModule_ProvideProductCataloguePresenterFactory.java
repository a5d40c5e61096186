/*
 * Produces the ProductCataloguePresenter from
 * ProductPresenterModule.provideProductCataloguePresenter, which takes two mappers and ten use
 * cases. The constructor, or create, stores the module with twelve providers. get() asks each
 * provider once per call, in field order, and passes the values straight through to the module
 * method. A null result is rejected with a NullPointerException, so get() either returns a
 * presenter or throws, and no instance is held between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductPresenterModule#provideProductCataloguePresenter}.
 */
public final class ProductPresenterModule_ProvideProductCataloguePresenterFactory implements Factory<ProductCataloguePresenter> {
  /**
   * The module instance whose provide method actually constructs the presenter; this class only
   * gathers its arguments.
   */
  private final ProductPresenterModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * From this field through getSearchSuggestionUseCaseProvider, all ten dependencies are
   * Provider<BaseUseCase>, so the type system cannot check which use case lands in which slot. For
   * example, exchanging the getProductListV2 and refreshProductListV2 arguments compiles yet
   * passes each into the other's parameter.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;

  private final Provider<BaseUseCase> getTemporaryProductListUseCaseProvider;

  private final Provider<BaseUseCase> refreshProductListUseCaseProvider;

  private final Provider<BaseUseCase> getProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> refreshProductListV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> getSearchSuggestionUseCaseProvider;

  /**
   * Parameter order matches the order in which get() passes values to the module method. Keep the
   * constructor, create and get() in step when adding or removing a dependency.
   */
  public ProductPresenterModule_ProvideProductCataloguePresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> getTemporaryProductListUseCaseProvider,
      Provider<BaseUseCase> refreshProductListUseCaseProvider,
      Provider<BaseUseCase> getProductListV2UseCaseProvider,
      Provider<BaseUseCase> refreshProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider) {
    // The null checks are assert statements, effective only with assertions enabled. Otherwise
    // nulls are stored and fail later when get() calls through them.
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert saveModuleSettingUseCaseProvider != null;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert getModuleCategoryUseCaseProvider != null;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
    assert getTemporaryProductListUseCaseProvider != null;
    this.getTemporaryProductListUseCaseProvider = getTemporaryProductListUseCaseProvider;
    assert refreshProductListUseCaseProvider != null;
    this.refreshProductListUseCaseProvider = refreshProductListUseCaseProvider;
    assert getProductListV2UseCaseProvider != null;
    this.getProductListV2UseCaseProvider = getProductListV2UseCaseProvider;
    assert refreshProductListV2UseCaseProvider != null;
    this.refreshProductListV2UseCaseProvider = refreshProductListV2UseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert getSearchSuggestionUseCaseProvider != null;
    this.getSearchSuggestionUseCaseProvider = getSearchSuggestionUseCaseProvider;
  }

  @Override
  public ProductCataloguePresenter get() {
    // Twelve provider lookups run left to right before the module call, one per field in
    // declaration order. A provider that throws stops the remaining lookups, and the presenter is
    // not built.
    ProductCataloguePresenter provided = module.provideProductCataloguePresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), saveModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), getModuleCategoryUseCaseProvider.get(), getTemporaryProductListUseCaseProvider.get(), refreshProductListUseCaseProvider.get(), getProductListV2UseCaseProvider.get(), refreshProductListV2UseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getSearchSuggestionUseCaseProvider.get());
    // Checking here means a module method that returns null fails at the point of injection, with
    // this message, rather than wherever the presenter is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shorthand for the constructor with identical parameters and order, returning the
   * instance as a Factory.
   */
  public static Factory<ProductCataloguePresenter> create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> getTemporaryProductListUseCaseProvider,
      Provider<BaseUseCase> refreshProductListUseCaseProvider,
      Provider<BaseUseCase> getProductListV2UseCaseProvider,
      Provider<BaseUseCase> refreshProductListV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider) {
    return new ProductPresenterModule_ProvideProductCataloguePresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, saveModuleSettingUseCaseProvider, getProductsUseCaseProvider, getModuleCategoryUseCaseProvider, getTemporaryProductListUseCaseProvider, refreshProductListUseCaseProvider, getProductListV2UseCaseProvider, refreshProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider, getSearchSuggestionUseCaseProvider);
  }
}
