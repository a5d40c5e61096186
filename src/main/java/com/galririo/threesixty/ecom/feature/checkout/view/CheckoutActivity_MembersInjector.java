/*
 * Fills CheckoutActivity's injected fields: injectMembers first runs the BaseActivity injector,
 * then sets mCheckoutPresenter to whatever the presenter provider's get() returns.
 */
package com.galririo.threesixty.ecom.feature.checkout.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CheckoutTypePresenter> mCheckoutPresenterProvider;

  public CheckoutActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CheckoutTypePresenter> mCheckoutPresenterProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null is accepted here
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCheckoutPresenterProvider != null;
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // A null instance throws NullPointerException before either injector or the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCheckoutPresenter = mCheckoutPresenterProvider.get();
  }

  /**
   * Static factory that just wraps the constructor, with the same arguments.
   */
  public static MembersInjector<CheckoutActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CheckoutTypePresenter> mCheckoutPresenterProvider) {
    return new CheckoutActivity_MembersInjector(supertypeInjector, mCheckoutPresenterProvider);
  }
}
