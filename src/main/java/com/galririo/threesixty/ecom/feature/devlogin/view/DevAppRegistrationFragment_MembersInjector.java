/*
 * Injects a DevAppRegistrationFragment: first the BaseFragment members through the supertype
 * injector, then the presenter and navigator fields from their providers. The constructor or
 * create keeps the three dependencies, so one injector can serve many fragments.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevAppRegistrationFragment_MembersInjector
    implements MembersInjector<DevAppRegistrationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public DevAppRegistrationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    // These asserts only run when assertions are enabled; otherwise a null dependency surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterAppPresenterProvider != null;
    this.mRegisterAppPresenterProvider = mRegisterAppPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(DevAppRegistrationFragment instance) {
    // A null fragment fails here with a clear message rather than inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before this class's own two fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.mRegisterAppPresenter = mRegisterAppPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<DevAppRegistrationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new DevAppRegistrationFragment_MembersInjector(supertypeInjector, mRegisterAppPresenterProvider, mNavigatorProvider);
  }
}
