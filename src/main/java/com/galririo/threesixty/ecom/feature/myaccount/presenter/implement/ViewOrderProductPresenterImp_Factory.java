/*
 * Dagger Factory that builds a ViewOrderProductPresenterImp from two stored providers, one for a
 * BaseUseCase and one for a ProductModelDataMapper. The providers are only read inside get(), so
 * each get() call constructs a new presenter from whatever they yield at that moment.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewOrderProductPresenterImp_Factory
    implements Factory<ViewOrderProductPresenterImp> {
  private final Provider<BaseUseCase> viewOrderProductUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public ViewOrderProductPresenterImp_Factory(
      Provider<BaseUseCase> viewOrderProductUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException in get().
    assert viewOrderProductUseCaseProvider != null;
    this.viewOrderProductUseCaseProvider = viewOrderProductUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public ViewOrderProductPresenterImp get() {
    // The use case goes first and the mapper second, matching the presenter constructor's
    // parameter order.
    return new ViewOrderProductPresenterImp(
        viewOrderProductUseCaseProvider.get(), productModelDataMapperProvider.get());
  }

  public static Factory<ViewOrderProductPresenterImp> create(
      Provider<BaseUseCase> viewOrderProductUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new ViewOrderProductPresenterImp_Factory(
        viewOrderProductUseCaseProvider, productModelDataMapperProvider);
  }
}
