/*
 * Supplies ShoppingCartFragmentV2's injected field for Dagger. injectMembers first runs the
 * BaseFragment injector so that inherited fields are set, then stores the provider's presenter in
 * mShoppingCartPresenter. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragmentV2_MembersInjector
    implements MembersInjector<ShoppingCartFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider;

  public ShoppingCartFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is
    // accepted here and fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartPresenterProvider != null;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  @Override
  public void injectMembers(ShoppingCartFragmentV2 instance) {
    // A null instance is rejected before either injector is touched, so a failed call leaves no
    // fields partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mShoppingCartPresenter = mShoppingCartPresenterProvider.get();
  }

  public static MembersInjector<ShoppingCartFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShoppingCartDataPresenter> mShoppingCartPresenterProvider) {
    return new ShoppingCartFragmentV2_MembersInjector(supertypeInjector, mShoppingCartPresenterProvider);
  }
}
