/*
 * Injects an AddAddressToCheckoutFragment. injectMembers first lets the BaseDialogFragment
 * injector fill the inherited members, then sets mAddAddressPresenter from the provider. create is
 * a static factory that passes its two arguments to the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressToCheckoutFragment_MembersInjector
    implements MembersInjector<AddAddressToCheckoutFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<CreateAddressPresenter> mAddAddressPresenterProvider;

  public AddAddressToCheckoutFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mAddAddressPresenterProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null argument is
    // accepted here and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddAddressPresenterProvider != null;
    this.mAddAddressPresenterProvider = mAddAddressPresenterProvider;
  }

  @Override
  public void injectMembers(AddAddressToCheckoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so base-type setup is done before the presenter field
    // is assigned. Each call takes whatever get() returns at that moment.
    supertypeInjector.injectMembers(instance);
    instance.mAddAddressPresenter = mAddAddressPresenterProvider.get();
  }

  public static MembersInjector<AddAddressToCheckoutFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mAddAddressPresenterProvider) {
    return new AddAddressToCheckoutFragment_MembersInjector(
        supertypeInjector, mAddAddressPresenterProvider);
  }
}
