/*
 * Fills the injected members of a MagentoOrderDetailsFragmentV2. It first runs the injector for
 * BaseFragment's fields, then sets orderDetailsPresenter from its provider; create is a factory
 * that calls the same constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderDetailsFragmentV2_MembersInjector implements MembersInjector<MagentoOrderDetailsFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider;

  public MagentoOrderDetailsFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {  
    // These null checks are asserts, so they only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOrderDetailsFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so BaseFragment's dependencies
    // are in place first; a null instance is rejected above with NullPointerException.
    supertypeInjector.injectMembers(instance);
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
  }

  public static MembersInjector<MagentoOrderDetailsFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {  
      return new MagentoOrderDetailsFragmentV2_MembersInjector(supertypeInjector, orderDetailsPresenterProvider);
  }
}
