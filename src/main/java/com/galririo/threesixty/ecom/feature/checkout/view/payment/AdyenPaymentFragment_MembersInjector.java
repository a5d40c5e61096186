/*
 * Sets the fields of an AdyenPaymentFragment for dependency injection. The base fragment's members
 * are injected first, then the payment presenter is taken from its provider. The static create
 * method is the entry point that builds the injector from those two dependencies.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdyenPaymentFragment_MembersInjector implements MembersInjector<AdyenPaymentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalririoPaymentPresenter> paymentPresenterProvider;

  public AdyenPaymentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GalririoPaymentPresenter> paymentPresenterProvider) {
    // These asserts run only when JVM assertions are enabled, so a null argument otherwise goes
    // unnoticed until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paymentPresenterProvider != null;
    this.paymentPresenterProvider = paymentPresenterProvider;
  }

  @Override
  public void injectMembers(AdyenPaymentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the BaseFragment injector first means inherited fields are set before this class's
    // own field.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get once; whether instances are shared depends on the provider's scope.
    instance.paymentPresenter = paymentPresenterProvider.get();
  }

  public static MembersInjector<AdyenPaymentFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalririoPaymentPresenter> paymentPresenterProvider) {  
      return new AdyenPaymentFragment_MembersInjector(supertypeInjector, paymentPresenterProvider);
  }
}
