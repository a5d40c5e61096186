/*
 * Fills TextCatalogueActivity's injected field. injectMembers first runs the BaseActivity injector
 * on the same instance, then sets mShoppingCartUIPresenter from its provider; create is a static
 * factory for the same constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextCatalogueActivity_MembersInjector implements MembersInjector<TextCatalogueActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider;

  public TextCatalogueActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {  
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartUIPresenterProvider != null;
    this.mShoppingCartUIPresenterProvider = mShoppingCartUIPresenterProvider;
  }

  @Override
  public void injectMembers(TextCatalogueActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);  
    // Takes a presenter from the provider on every injection; whether it is shared or new depends
    // on the provider's scope.
    instance.mShoppingCartUIPresenter = mShoppingCartUIPresenterProvider.get();  
  }

  public static MembersInjector<TextCatalogueActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider) {  
      return new TextCatalogueActivity_MembersInjector(supertypeInjector, mShoppingCartUIPresenterProvider);  
  }  
}
