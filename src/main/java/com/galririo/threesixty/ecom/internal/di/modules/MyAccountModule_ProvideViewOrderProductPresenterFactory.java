/*
 * Yields a ViewOrderProductPresenter by fetching one BaseUseCase and one ProductModelDataMapper
 * from their providers. Both go to MyAccountModule.provideViewOrderProductPresenter, and nothing
 * is kept between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideViewOrderProductPresenter}.
 */
public final class MyAccountModule_ProvideViewOrderProductPresenterFactory implements Factory<ViewOrderProductPresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<ProductModelDataMapper> mapperProvider;

  public MyAccountModule_ProvideViewOrderProductPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<ProductModelDataMapper> mapperProvider) {
    // With assertions disabled these lines only assign, so a null provider fails when get() first
    // dereferences it.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The use case is read before the mapper, matching the module method's parameters. A null
   * presenter is never returned; a NullPointerException is thrown instead.
   */
  @Override
  public ViewOrderProductPresenter get() {
    ViewOrderProductPresenter provided = module.provideViewOrderProductPresenter(useCaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewOrderProductPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<ProductModelDataMapper> mapperProvider) {
    return new MyAccountModule_ProvideViewOrderProductPresenterFactory(module, useCaseProvider, mapperProvider);
  }
}
