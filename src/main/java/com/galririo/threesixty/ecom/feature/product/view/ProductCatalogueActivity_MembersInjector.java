/*
 * Dagger injects dependencies into the product catalogue activity through this MembersInjector.
 * The constructor stores the base activity's injector, a presenter provider and a navigator
 * provider. injectMembers rejects a null instance, delegates inherited fields to the base
 * injector, and then assigns the presenter and the navigator in that order. create is a static
 * factory that builds the same injector as the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueActivity_MembersInjector
    implements MembersInjector<ProductCatalogueActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public ProductCatalogueActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    // The asserts only run with assertions enabled, so otherwise a null provider goes unnoticed
    // until injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductCatalogueUIPresenterProvider != null;
    this.mProductCatalogueUIPresenterProvider = mProductCatalogueUIPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(ProductCatalogueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited dependencies are in place before this screen's
    // own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on both providers, so whether instances are shared depends on how
    // the providers are scoped.
    instance.mProductCatalogueUIPresenter = mProductCatalogueUIPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<ProductCatalogueActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductCatalogueUIPresenter> mProductCatalogueUIPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new ProductCatalogueActivity_MembersInjector(
        supertypeInjector, mProductCatalogueUIPresenterProvider, mNavigatorProvider);
  }
}
