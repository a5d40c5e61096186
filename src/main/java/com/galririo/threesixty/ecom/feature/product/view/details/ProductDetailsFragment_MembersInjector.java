/*
 * Fills the injectable fields of a ProductDetailsFragment. injectMembers first runs the
 * BaseFragment injector so inherited fields are set, then asks the presenter Provider for a value
 * and stores it in mProductDetailsPresenter. create is the factory used to build the injector from
 * those two collaborators.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider;

  public ProductDetailsFragment_MembersInjector(
          MembersInjector<BaseFragment> supertypeInjector,
          Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
    // assert only checks when assertions are enabled; otherwise a null argument is kept and fails
    // later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductDetailsPresenterProvider != null;
    this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // A null instance is rejected up front, before the supertype injector can see it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new presenter or a shared one depends on how the provider is scoped.
    instance.mProductDetailsPresenter = mProductDetailsPresenterProvider.get();
  }

  public static MembersInjector<ProductDetailsFragment> create(
          MembersInjector<BaseFragment> supertypeInjector,
          Provider<ProductDetailsPresenter> mProductDetailsPresenterProvider) {
    return new ProductDetailsFragment_MembersInjector(
            supertypeInjector, mProductDetailsPresenterProvider);
  }
}
