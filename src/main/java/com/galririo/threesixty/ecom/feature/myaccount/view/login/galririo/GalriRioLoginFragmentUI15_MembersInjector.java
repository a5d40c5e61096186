/*
 * Dagger member injector for GalriRioLoginFragmentUI15. injectMembers first lets the BaseFragment
 * injector fill inherited fields, then sets mLoginPresenter from its provider. It holds a Provider
 * rather than an instance, so each call asks the provider again, and whether fragments share a
 * presenter depends on that provider's scope.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioLoginFragmentUI15_MembersInjector implements MembersInjector<GalriRioLoginFragmentUI15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public GalriRioLoginFragmentUI15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LoginPresenter> mLoginPresenterProvider) {  
    // These asserts check only when JVM assertions are enabled; otherwise a null argument shows up
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioLoginFragmentUI15 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, so inherited fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GalriRioLoginFragmentUI15> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LoginPresenter> mLoginPresenterProvider) {  
      return new GalriRioLoginFragmentUI15_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }
}
