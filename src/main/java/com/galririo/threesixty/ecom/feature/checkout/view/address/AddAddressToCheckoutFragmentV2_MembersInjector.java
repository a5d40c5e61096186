/*
 * Dagger members injector for AddAddressToCheckoutFragmentV2. It first runs the BaseFragment
 * injector so the inherited fields are filled, then sets the fragment's mPresenter from the
 * CreateAddressPresenter provider. create is a static factory that calls the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<AddAddressToCheckoutFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateAddressPresenter> mPresenterProvider;

  /**
   * The asserts check their arguments only when Java assertions are enabled; otherwise the
   * references are stored unchecked.
   */
  public AddAddressToCheckoutFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddAddressToCheckoutFragmentV2 instance) {  
    // A null fragment is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, and the fragment's own presenter is set last. Each call asks
    // the provider again.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddAddressToCheckoutFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
      return new AddAddressToCheckoutFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
