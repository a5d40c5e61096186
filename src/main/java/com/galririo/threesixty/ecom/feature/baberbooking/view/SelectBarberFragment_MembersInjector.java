/*
 * Injects a SelectBarberFragment for Dagger: a null instance is refused, the BaseFragment injector
 * runs, and then mPresenter receives a SelectBarberPresenter from the provider. The constructor
 * asserts both arguments are non-null, and create simply calls it.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectBarberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBarberFragment_MembersInjector implements MembersInjector<SelectBarberFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectBarberPresenter> mPresenterProvider;

  public SelectBarberFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectBarberPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectBarberFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, so the subclass field is set on an already injected
    // base.
    supertypeInjector.injectMembers(instance);
    // Direct field access means mPresenter must be visible here; the provider is queried once per
    // injectMembers call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectBarberFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectBarberPresenter> mPresenterProvider) {  
      return new SelectBarberFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
