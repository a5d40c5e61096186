/*
 * Fills a MagentoWebPaymentFragment in two steps, base-class members through supertypeInjector and
 * then magentoWebPaymentPresenter from its provider. The constructor and the static create factory
 * take the same two dependencies and keep them for every later injectMembers call.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebPaymentFragment_MembersInjector implements MembersInjector<MagentoWebPaymentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider;

  public MagentoWebPaymentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise null is stored and only
    // fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert magentoWebPaymentPresenterProvider != null;
    this.magentoWebPaymentPresenterProvider = magentoWebPaymentPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoWebPaymentFragment instance) {
    // Throws NullPointerException for a null fragment before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs for each fragment injected; sharing depends on how the provider is
    // scoped.
    instance.magentoWebPaymentPresenter = magentoWebPaymentPresenterProvider.get();
  }

  public static MembersInjector<MagentoWebPaymentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MagentoWebPaymentPresenter> magentoWebPaymentPresenterProvider) {
    return new MagentoWebPaymentFragment_MembersInjector(supertypeInjector, magentoWebPaymentPresenterProvider);
  }
}
