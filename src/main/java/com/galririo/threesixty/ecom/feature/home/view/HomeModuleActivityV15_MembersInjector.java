/*
 * Fills the home activity's two injected fields after the base activity's own injection has run.
 * The constructor or create stores one supertype injector and two providers. Each injectMembers
 * call gets a fresh value from each provider, so whether the presenter and navigator are new or
 * shared depends on how their providers are bound.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleActivityV15_MembersInjector implements MembersInjector<HomeModuleActivityV15> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public HomeModuleActivityV15_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null is stored
    // without a check and fails later, when get() or injectMembers is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartUIPresenterProvider != null;
    this.mShoppingCartUIPresenterProvider = mShoppingCartUIPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeModuleActivityV15 instance) {
    // A null target is rejected before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's fields are filled first, then the two fields of this screen.
    supertypeInjector.injectMembers(instance);
    instance.mShoppingCartUIPresenter = mShoppingCartUIPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with the same three arguments.
   */
  public static MembersInjector<HomeModuleActivityV15> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new HomeModuleActivityV15_MembersInjector(supertypeInjector, mShoppingCartUIPresenterProvider, mNavigatorProvider);
  }
}
