/*
 * Injects a SelectCountryForAddressActivity. The BaseActivity injector handles the inherited
 * members, then the activity's mPresenter field is set to a SelectDataForAddressPresenter obtained
 * from the Provider. create returns a new injector, just as the constructor does.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryForAddressActivity_MembersInjector implements MembersInjector<SelectCountryForAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

  public SelectCountryForAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
    // These null checks apply only when assertions are turned on.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectCountryForAddressActivity instance) {  
    // A null activity stops injection at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The order is supertype first, then this field; mPresenter must be reachable from this
    // package for the write.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectCountryForAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SelectDataForAddressPresenter> mPresenterProvider) {  
      return new SelectCountryForAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
