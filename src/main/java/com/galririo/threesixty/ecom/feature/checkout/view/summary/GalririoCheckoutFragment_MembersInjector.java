/*
 * Fills a GalririoCheckoutFragment's injected members. injectMembers first runs the BaseFragment
 * injector for the inherited fields, then sets checkoutPresenter by calling its provider's get()
 * once per injection.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoCheckoutFragment_MembersInjector implements MembersInjector<GalririoCheckoutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalririoCheckoutPresenter> checkoutPresenterProvider;

  /**
   * The asserts check for null only when Java assertions are enabled; otherwise a null injector or
   * provider is stored and fails later inside injectMembers.
   */
  public GalririoCheckoutFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkoutPresenterProvider != null;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public void injectMembers(GalririoCheckoutFragment instance) {  
    // A null instance is rejected before either injector runs, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.checkoutPresenter = checkoutPresenterProvider.get();
  }

  public static MembersInjector<GalririoCheckoutFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoCheckoutPresenter> checkoutPresenterProvider) {  
      return new GalririoCheckoutFragment_MembersInjector(supertypeInjector, checkoutPresenterProvider);
  }
}
