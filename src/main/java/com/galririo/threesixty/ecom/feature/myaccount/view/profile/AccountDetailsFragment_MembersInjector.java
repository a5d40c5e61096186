/*
 * Fills the injectable fields of an AccountDetailsFragment for Dagger. The supertype injector sets
 * the inherited BaseFragment fields, then mMyProfilePresenter is filled from its provider. The
 * static create method builds the same injector as the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProfilePresenter> mMyProfilePresenterProvider;

  public AccountDetailsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mMyProfilePresenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyProfilePresenterProvider != null;
    this.mMyProfilePresenterProvider = mMyProfilePresenterProvider;
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs first, so the presenter field is the last one set.
    supertypeInjector.injectMembers(instance);
    instance.mMyProfilePresenter = mMyProfilePresenterProvider.get();
  }

  public static MembersInjector<AccountDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mMyProfilePresenterProvider) {
    return new AccountDetailsFragment_MembersInjector(supertypeInjector, mMyProfilePresenterProvider);
  }
}
