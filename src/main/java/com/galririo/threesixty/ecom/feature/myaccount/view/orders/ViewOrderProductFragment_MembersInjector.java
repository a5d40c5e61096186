/*
 * Fills the injectable fields of a ViewOrderProductFragment for Dagger. Inherited BaseFragment
 * fields go through the supertype injector, then the fragment's presenter field gets a value from
 * its provider. That presenter field is package-private, so this class, in the same package, can
 * assign it directly.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrderProductFragment_MembersInjector implements MembersInjector<ViewOrderProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ViewOrderProductPresenter> mViewOrderProductPresenterProvider;

  public ViewOrderProductFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderProductPresenter> mViewOrderProductPresenterProvider) {
    // These asserts check the arguments only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mViewOrderProductPresenterProvider != null;
    this.mViewOrderProductPresenterProvider = mViewOrderProductPresenterProvider;
  }

  @Override
  public void injectMembers(ViewOrderProductFragment instance) {
    // A null fragment is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mViewOrderProductPresenter = mViewOrderProductPresenterProvider.get();
  }

  public static MembersInjector<ViewOrderProductFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderProductPresenter> mViewOrderProductPresenterProvider) {
    return new ViewOrderProductFragment_MembersInjector(supertypeInjector, mViewOrderProductPresenterProvider);
  }
}
