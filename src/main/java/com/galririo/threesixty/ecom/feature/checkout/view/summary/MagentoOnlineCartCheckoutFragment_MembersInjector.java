/*
 * Fills the checkout fragment's injected fields. injectMembers first lets the base-fragment
 * injector fill inherited members, then sets checkoutPresenter from the provider, asking it again
 * on every call. create builds the same injector as the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOnlineCartCheckoutFragment_MembersInjector implements MembersInjector<MagentoOnlineCartCheckoutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider;

  public MagentoOnlineCartCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoOnlineCartCheckoutFragment instance) {
    // A null fragment fails at once with NullPointerException, before either injector or provider
    // is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled first, so inherited injections are in place before the presenter
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<MagentoOnlineCartCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoOnlineCartCheckoutPresenter> checkoutPresenterProvider) {
    return new MagentoOnlineCartCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
