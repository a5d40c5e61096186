/*
 * Dagger members injector that fills the injected field of WishListFragmentV2. The constructor's
 * null checks are assert statements, so they run only when assertions are enabled. create builds
 * the same object as the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragmentV2_MembersInjector implements MembersInjector<WishListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WishList2Presenter> mWishList2PresenterProvider;

  public WishListFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishList2Presenter> mWishList2PresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWishList2PresenterProvider != null;
    this.mWishList2PresenterProvider = mWishList2PresenterProvider;
  }

  @Override
  public void injectMembers(WishListFragmentV2 instance) {
    // A null fragment always fails here with NullPointerException, whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are injected first, then the fragment's own presenter. Each
    // call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.mWishList2Presenter = mWishList2PresenterProvider.get();
  }

  public static MembersInjector<WishListFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishList2Presenter> mWishList2PresenterProvider) {
    return new WishListFragmentV2_MembersInjector(supertypeInjector, mWishList2PresenterProvider);
  }
}
