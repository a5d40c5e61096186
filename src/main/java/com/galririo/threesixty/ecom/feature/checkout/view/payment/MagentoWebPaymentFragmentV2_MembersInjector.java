/*
 * Injects the fields of a MagentoWebPaymentFragmentV2. injectMembers first runs the BaseFragment
 * injector on the instance, then sets magentoWebPaymentPresenter from the provider, so base-class
 * fields are filled before the presenter. create is a static factory that only forwards to the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebPaymentFragmentV2_MembersInjector implements MembersInjector<MagentoWebPaymentFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider;

  public MagentoWebPaymentFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    // These null checks run only when assertions are enabled; without them a null provider fails
    // on the first injection instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert magentoWebPaymentPresenterProvider != null;
    this.magentoWebPaymentPresenterProvider = magentoWebPaymentPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoWebPaymentFragmentV2 instance) {
    // A null instance fails at once, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider.
    instance.magentoWebPaymentPresenter = magentoWebPaymentPresenterProvider.get();
  }

  public static MembersInjector<MagentoWebPaymentFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    return new MagentoWebPaymentFragmentV2_MembersInjector(supertypeInjector, magentoWebPaymentPresenterProvider);
  }
}
