/*
 * Fills the injectable fields of a MyOrderListFragmentV2 for Dagger. The BaseFragment injector
 * sets the inherited fields first, then the fragment's order presenter is taken from a provider.
 * Instances come from the constructor or from the static create factory, which takes the same two
 * arguments.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListFragmentV2_MembersInjector implements MembersInjector<MyOrderListFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderListPresenter> mOrderPresenterProvider;

  public MyOrderListFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderListPresenter> mOrderPresenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored and
    // only fails once injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  @Override
  public void injectMembers(MyOrderListFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before the fragment's own field, so mOrderPresenter is always the
    // last one set.
    supertypeInjector.injectMembers(instance);
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static MembersInjector<MyOrderListFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderListPresenter> mOrderPresenterProvider) {
    return new MyOrderListFragmentV2_MembersInjector(supertypeInjector, mOrderPresenterProvider);
  }
}
