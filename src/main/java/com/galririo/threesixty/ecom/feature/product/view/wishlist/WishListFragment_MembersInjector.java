/*
 * Dagger members injector for WishListFragment, with the same structure as the V2 injector but
 * filling mWishListPresenter from a WishListPresenter provider. The constructor's asserts check
 * the two dependencies only when assertions are enabled. create is a static factory equal to
 * calling the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WishListPresenter> mWishListPresenterProvider;

  public WishListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishListPresenter> mWishListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWishListPresenterProvider != null;
    this.mWishListPresenterProvider = mWishListPresenterProvider;
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // Rejects a null target with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so BaseFragment fields are set. A fresh provider.get()
    // then fills the presenter, and its scope decides whether that instance is shared.
    supertypeInjector.injectMembers(instance);
    instance.mWishListPresenter = mWishListPresenterProvider.get();
  }

  public static MembersInjector<WishListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishListPresenter> mWishListPresenterProvider) {
    return new WishListFragment_MembersInjector(supertypeInjector, mWishListPresenterProvider);
  }
}
