/*
 * Fills the injectable fields of a CreateAddressFragment. injectMembers first runs the injector
 * for BaseFragment so the inherited fields are set, and then assigns a presenter taken from the
 * provider. create is a static factory that matches the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAddressFragment_MembersInjector implements MembersInjector<CreateAddressFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * The provider is asked for a presenter on each injectMembers call. Whether that presenter is
   * new or shared depends on the provider.
   */
  private final Provider<CreateAddressPresenter> mCreateAddressPresenterProvider;

  public CreateAddressFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mCreateAddressPresenterProvider) {
    // These asserts run only when assertions are enabled, so without that a null argument shows up
    // only later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCreateAddressPresenterProvider != null;
    this.mCreateAddressPresenterProvider = mCreateAddressPresenterProvider;
  }

  @Override
  public void injectMembers(CreateAddressFragment instance) {
    // This check fails early with a clear message instead of failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the BaseFragment fields are set before the presenter field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mCreateAddressPresenter = mCreateAddressPresenterProvider.get();
  }

  public static MembersInjector<CreateAddressFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CreateAddressPresenter> mCreateAddressPresenterProvider) {
    return new CreateAddressFragment_MembersInjector(supertypeInjector, mCreateAddressPresenterProvider);
  }
}
