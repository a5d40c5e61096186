/*
 * Fills the injectable fields of MagentoCheckoutFragment. injectMembers rejects a null instance,
 * applies the BaseFragment injector for inherited fields, then sets checkoutPresenter from the
 * provider. create is a static shorthand for the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoCheckoutFragment_MembersInjector implements MembersInjector<MagentoCheckoutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoCheckoutPresenter> checkoutPresenterProvider;

  public MagentoCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {  
    // These null checks are asserts and run only with assertions enabled; otherwise a null is
    // stored and fails later with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoCheckoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after base-class injection, so the presenter is the last field set.
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<MagentoCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoCheckoutPresenter> checkoutPresenterProvider) {  
      return new MagentoCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
