/*
 * Injects a SelectStateForAddressActivity. Inherited members go through the BaseActivity injector,
 * and then mPresenter receives a SelectDataForAddressPresenter from its Provider. The constructor
 * and the static create both just store the two collaborators.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStateForAddressActivity_MembersInjector implements MembersInjector<SelectStateForAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectStateForAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
    // The arguments are checked only if assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectStateForAddressActivity instance) {  
    // Injection into null is refused before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whatever instance the provider returns on this call is stored; the field must not be
    // private.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectStateForAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
      return new SelectStateForAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
