/*
 * Fills the injected presenter field of a ShippingBillingFragment. injectMembers first runs the
 * BaseFragment injector for inherited members, then stores a presenter taken from the provider.
 * create is a static factory that wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingBillingFragment_MembersInjector implements MembersInjector<ShippingBillingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider;

  public ShippingBillingFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {  
    // These asserts only check for null when JVM assertions are enabled; otherwise a null argument
    // is stored and fails later, during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShippingBillingPresenterProvider != null;
    this.mShippingBillingPresenterProvider = mShippingBillingPresenterProvider;
  }

  @Override
  public void injectMembers(ShippingBillingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field. Each call takes a new get() from
    // the provider, and the provider's scoping decides whether fragments share one presenter.
    supertypeInjector.injectMembers(instance);
    instance.mShippingBillingPresenter = mShippingBillingPresenterProvider.get();
  }

  public static MembersInjector<ShippingBillingFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {  
      return new ShippingBillingFragment_MembersInjector(supertypeInjector, mShippingBillingPresenterProvider);
  }
}
