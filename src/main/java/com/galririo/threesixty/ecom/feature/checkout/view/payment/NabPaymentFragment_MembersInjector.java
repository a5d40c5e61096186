/*
 * Fills the paymentPresenter field of a NabPaymentFragment. The constructor and create take the
 * same two dependencies and store them unchanged, ready for any number of later injectMembers
 * calls.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for NabPaymentFragment: runs BaseFragment injection, then takes a
 * GalririoPaymentPresenter from the provider.
 */
public final class NabPaymentFragment_MembersInjector implements MembersInjector<NabPaymentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalririoPaymentPresenter> paymentPresenterProvider;

  public NabPaymentFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    // Both asserts are skipped unless assertions are enabled, in which case a null dependency is
    // only noticed at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paymentPresenterProvider != null;
    this.paymentPresenterProvider = paymentPresenterProvider;
  }

  @Override
  public void injectMembers(NabPaymentFragment instance) {
    // Rejects a null fragment with NullPointerException before the base-class injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again for each fragment injected, so one presenter is shared only if
    // the provider returns the same one.
    instance.paymentPresenter = paymentPresenterProvider.get();
  }

  public static MembersInjector<NabPaymentFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    return new NabPaymentFragment_MembersInjector(supertypeInjector, paymentPresenterProvider);
  }
}
