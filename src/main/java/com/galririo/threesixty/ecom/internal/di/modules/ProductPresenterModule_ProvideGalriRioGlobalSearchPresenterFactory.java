/*
 * Creates the GalriRioGlobalSearchPresenter through
 * ProductPresenterModule.provideGalriRioGlobalSearchPresenter, fed by two mapper providers and one
 * use-case provider. get() resolves the photo mapper, the product mapper and the search use case
 * in that order, calls the module method with them and refuses a null presenter. The factory keeps
 * no instance and asks the module again on each get(), so the module method, not this class,
 * decides whether callers share a presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductPresenterModule#provideGalriRioGlobalSearchPresenter}.
 */
public final class ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory implements Factory<GalriRioGlobalSearchPresenter> {
  private final ProductPresenterModule module;

  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * This is typed only as BaseUseCase, so the compiler cannot tell this provider apart from any
   * other use-case binding. Which use case arrives here is decided wherever create or the
   * constructor is called.
   */
  private final Provider<BaseUseCase> searchProductGalriRioUseCaseProvider;

  public ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory(
      ProductPresenterModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> searchProductGalriRioUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert searchProductGalriRioUseCaseProvider != null;
    this.searchProductGalriRioUseCaseProvider = searchProductGalriRioUseCaseProvider;
  }

  @Override
  public GalriRioGlobalSearchPresenter get() {
    // The module method is reached only after all three provider lookups succeed. An exception
    // from any of them means no presenter is built.
    GalriRioGlobalSearchPresenter provided = module.provideGalriRioGlobalSearchPresenter(photoModelDataMapperProvider.get(), productModelDataMapperProvider.get(), searchProductGalriRioUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<GalriRioGlobalSearchPresenter> create(
      ProductPresenterModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> searchProductGalriRioUseCaseProvider) {
    return new ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory(module, photoModelDataMapperProvider, productModelDataMapperProvider, searchProductGalriRioUseCaseProvider);
  }
}
