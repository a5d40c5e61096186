/*
 * Fills the injectable fields of a GalriRioChangePasswordFragmentUI15. It first fills the fields
 * declared on BaseFragment through the supertype injector, then sets mChangePasswordPresenter from
 * its provider. create and the constructor only store these two collaborators, and the work
 * happens in injectMembers.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioChangePasswordFragmentUI15_MembersInjector implements MembersInjector<GalriRioChangePasswordFragmentUI15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

  public GalriRioChangePasswordFragmentUI15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null argument is kept and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChangePasswordPresenterProvider != null;
    this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioChangePasswordFragmentUI15 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is filled before the subclass field, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.mChangePasswordPresenter = mChangePasswordPresenterProvider.get();
  }

  public static MembersInjector<GalriRioChangePasswordFragmentUI15> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {  
      return new GalriRioChangePasswordFragmentUI15_MembersInjector(supertypeInjector, mChangePasswordPresenterProvider);
  }
}
