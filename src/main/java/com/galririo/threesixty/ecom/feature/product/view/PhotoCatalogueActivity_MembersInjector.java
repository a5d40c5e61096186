/*
 * Dagger injects dependencies into the photo catalogue activity through this MembersInjector.
 * injectMembers rejects a null instance, lets the base activity's injector fill the inherited
 * fields, and then sets the shopping cart presenter from its provider. create is a static factory
 * that builds the same injector as the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCatalogueActivity_MembersInjector
    implements MembersInjector<PhotoCatalogueActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider;

  public PhotoCatalogueActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument shows up
    // later as a failure inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartUIPresenterProvider != null;
    this.mShoppingCartUIPresenterProvider = mShoppingCartUIPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoCatalogueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so the base activity's injected state is already set when
    // this screen's field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection; whether it hands back a shared presenter
    // depends on how it is bound.
    instance.mShoppingCartUIPresenter = mShoppingCartUIPresenterProvider.get();
  }

  public static MembersInjector<PhotoCatalogueActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {
    return new PhotoCatalogueActivity_MembersInjector(
        supertypeInjector, mShoppingCartUIPresenterProvider);
  }
}
