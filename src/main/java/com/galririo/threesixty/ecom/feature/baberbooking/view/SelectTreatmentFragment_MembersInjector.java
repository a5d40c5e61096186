/*
 * Injects a SelectTreatmentFragment for Dagger: a null instance throws, the BaseFragment injector
 * fills inherited members, and mPresenter then gets a SelectTreatmentPresenter from the provider.
 * The constructor asserts that neither argument is null, and create builds an injector from the
 * same two.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTreatmentFragment_MembersInjector implements MembersInjector<SelectTreatmentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectTreatmentPresenter> mPresenterProvider;

  public SelectTreatmentFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectTreatmentPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectTreatmentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the base class first keeps the order base members, then subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection and its result is assigned to the non-private field
    // directly.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SelectTreatmentFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectTreatmentPresenter> mPresenterProvider) {  
      return new SelectTreatmentFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
