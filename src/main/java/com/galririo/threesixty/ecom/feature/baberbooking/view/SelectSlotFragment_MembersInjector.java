/*
 * Injects a SelectSlotFragment for Dagger: after a null check it runs the BaseFragment injector
 * and then assigns a SelectSlotPresenter from the provider to mPresenter. The constructor asserts
 * both arguments are non-null, and create is a static wrapper around it.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSlotFragment_MembersInjector implements MembersInjector<SelectSlotFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectSlotPresenter> mPresenterProvider;

  public SelectSlotFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectSlotPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectSlotFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first: BaseFragment's members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Written straight into the field, which must therefore not be private; a value is taken from
    // the provider on each call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectSlotFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectSlotPresenter> mPresenterProvider) {  
      return new SelectSlotFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
