/*
 * Injects a NewAppointmentFragment for Dagger: injectMembers refuses null, delegates inherited
 * members to the BaseFragment injector, and then assigns a NewAppointmentPresenter from the
 * provider to mPresenter. The constructor asserts neither argument is null; create is a static
 * shortcut for it.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAppointmentFragment_MembersInjector implements MembersInjector<NewAppointmentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewAppointmentPresenter> mPresenterProvider;

  public NewAppointmentFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<NewAppointmentPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NewAppointmentFragment instance) {  
    // Throws NullPointerException on a null instance, before the supertype injector or the
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter comes from the provider at each injection and is written straight into the
    // non-private field.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<NewAppointmentFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<NewAppointmentPresenter> mPresenterProvider) {  
      return new NewAppointmentFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
