/*
 * Injects a GalriRioSignUpFragmentUI15 instance from two dependencies that are stored once and
 * then used on each injectMembers call. create is a static factory that forwards both arguments to
 * the constructor unchanged. The constructor checks them only with assert statements, so null
 * arguments are rejected only when assertions are enabled at runtime.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of GalriRioSignUpFragmentUI15 after the BaseFragment members, so both
 * levels of the hierarchy are injected by one call.
 */
public final class GalriRioSignUpFragmentUI15_MembersInjector implements MembersInjector<GalriRioSignUpFragmentUI15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public GalriRioSignUpFragmentUI15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioSignUpFragmentUI15 instance) {  
    // A null target throws before the supertype injector runs, so no field is touched on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);    
    // The provider is asked again on every call, so whether two fragments share a presenter
    // depends on the provider's scope, not on this class.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<GalriRioSignUpFragmentUI15> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {  
      return new GalriRioSignUpFragmentUI15_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}
