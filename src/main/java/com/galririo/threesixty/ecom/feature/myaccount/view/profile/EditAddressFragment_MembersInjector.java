/*
 * Supplies the dependencies of the edit-address fragment. injectMembers first runs the
 * BaseFragment injector for inherited fields, then sets mEditAddressPresenter from its provider. A
 * null instance raises NullPointerException. The constructor's null checks are asserts, so they
 * only run when assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EditAddressPresenter> mEditAddressPresenterProvider;

  public EditAddressFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<EditAddressPresenter> mEditAddressPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEditAddressPresenterProvider != null;
    this.mEditAddressPresenterProvider = mEditAddressPresenterProvider;
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection; whether that yields a fresh presenter depends
    // on the provider's scope.
    instance.mEditAddressPresenter = mEditAddressPresenterProvider.get();
  }

  public static MembersInjector<EditAddressFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EditAddressPresenter> mEditAddressPresenterProvider) {  
      return new EditAddressFragment_MembersInjector(supertypeInjector, mEditAddressPresenterProvider);
  }
}
