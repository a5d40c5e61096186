/*
 * Injects a DevLoginFragment in two steps. The BaseFragment injector fills the inherited fields
 * first, then the presenter field gets a value from its provider. create builds the injector from
 * those two parts.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevLoginFragment_MembersInjector implements MembersInjector<DevLoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevLoginPresenter> mDevLoginPresenterProvider;

  public DevLoginFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevLoginPresenter> mDevLoginPresenterProvider) {  
    // These asserts only run when Java assertions are enabled. With assertions off, a null
    // argument shows up later, when injectMembers is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevLoginPresenterProvider != null;
    this.mDevLoginPresenterProvider = mDevLoginPresenterProvider;
  }

  @Override
  public void injectMembers(DevLoginFragment instance) {  
    // A null fragment is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);  
    // The provider is asked again on each injection, so whether the fragment gets a new or a
    // shared presenter depends on the provider's scope.
    instance.mDevLoginPresenter = mDevLoginPresenterProvider.get();  
  }

  public static MembersInjector<DevLoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevLoginPresenter> mDevLoginPresenterProvider) {  
      return new DevLoginFragment_MembersInjector(supertypeInjector, mDevLoginPresenterProvider);
  }
}
