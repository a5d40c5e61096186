/*
 * Fills the injectable fields of a SelectDataForAddressFragment: BaseFragment's fields through the
 * supertype injector, then mPresenter from its provider. create is a static shortcut for the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDataForAddressFragment_MembersInjector implements MembersInjector<SelectDataForAddressFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectDataForAddressFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null is stored and surfaces as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectDataForAddressFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get runs on every injection, and how the provider is scoped decides whether each call gives
    // a fresh presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectDataForAddressFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
      return new SelectDataForAddressFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
