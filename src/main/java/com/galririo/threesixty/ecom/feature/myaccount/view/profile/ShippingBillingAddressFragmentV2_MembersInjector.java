/*
 * Fills the injectable fields of a ShippingBillingAddressFragmentV2: first BaseFragment's fields
 * through the supertype injector, then mPresenter from a ShippingBillingPresenter provider. create
 * only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingBillingAddressFragmentV2_MembersInjector implements MembersInjector<ShippingBillingAddressFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShippingBillingPresenter> mPresenterProvider;

  public ShippingBillingAddressFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ShippingBillingPresenter> mPresenterProvider) {  
    // Enforced only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShippingBillingAddressFragmentV2 instance) {  
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so they are set before the subclass's presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShippingBillingAddressFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ShippingBillingPresenter> mPresenterProvider) {  
      return new ShippingBillingAddressFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
