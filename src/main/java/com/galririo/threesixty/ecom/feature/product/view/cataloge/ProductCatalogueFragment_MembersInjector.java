/*
 * Fills in the injected members of a ProductCatalogueFragment. It first injects everything
 * declared by its BaseFragment parent through the supertype injector, then sets the presenter
 * field from a provider. create is the factory that takes both dependencies. The constructor's
 * null checks are asserts, so they run only when assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueFragment_MembersInjector
    implements MembersInjector<ProductCatalogueFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider;

  public ProductCatalogueFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductCataloguePresenterProvider != null;
    this.mProductCataloguePresenterProvider = mProductCataloguePresenterProvider;
  }

  @Override
  public void injectMembers(ProductCatalogueFragment instance) {
    // Null is rejected before any injection runs, so nothing is left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members go first, so BaseFragment state is in place before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // Takes whatever instance the provider returns on this call. Whether that instance is shared
    // or new depends on the provider.
    instance.mProductCataloguePresenter = mProductCataloguePresenterProvider.get();
  }

  public static MembersInjector<ProductCatalogueFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProductCataloguePresenter> mProductCataloguePresenterProvider) {
    return new ProductCatalogueFragment_MembersInjector(
        supertypeInjector, mProductCataloguePresenterProvider);
  }
}
