/*
 * Injects a SelectDateFragment for Dagger: injectMembers checks for null, lets the BaseFragment
 * injector fill inherited members, then puts a SelectDatePresenter from the provider into
 * mPresenter. Both constructor arguments are asserted non-null; create returns a new injector for
 * them.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDateFragment_MembersInjector implements MembersInjector<SelectDateFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectDatePresenter> mPresenterProvider;

  public SelectDateFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectDatePresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectDateFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector runs before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectDateFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectDatePresenter> mPresenterProvider) {  
      return new SelectDateFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
