/*
 * Injects a BarberBookingFragment for Dagger: after checking the instance is not null, it runs the
 * BaseFragment injector and then stores a BarberBookingPresenter from the provider in mPresenter.
 * The constructor asserts its two arguments are non-null, and create wraps that constructor.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarberBookingFragment_MembersInjector implements MembersInjector<BarberBookingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BarberBookingPresenter> mPresenterProvider;

  public BarberBookingFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BarberBookingPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BarberBookingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // The field is assigned directly, so mPresenter must not be private; a value is taken from the
    // provider on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BarberBookingFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BarberBookingPresenter> mPresenterProvider) {  
      return new BarberBookingFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
