/*
 * Injects a ContactDetailsFragment for Dagger: it rejects a null instance, runs the BaseFragment
 * injector, then sets mPresenter to a SelectContactPresenter obtained from the provider. Both
 * constructor arguments are asserted non-null, and the static create builds an injector from the
 * same pair.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectContactPresenter> mPresenterProvider;

  public ContactDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectContactPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ContactDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's injection comes first so inherited members are ready before the subclass's
    // presenter is set.
    supertypeInjector.injectMembers(instance);
    // Assigned directly rather than through a setter, so the field must be reachable from this
    // package; the provider is asked on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ContactDetailsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelectContactPresenter> mPresenterProvider) {  
      return new ContactDetailsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
