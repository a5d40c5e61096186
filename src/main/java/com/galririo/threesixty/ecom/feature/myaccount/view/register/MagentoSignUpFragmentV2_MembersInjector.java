/*
 * Injects a MagentoSignUpFragmentV2 instance with the same two stored dependencies that create and
 * the constructor accept. The constructor checks them only with assert statements, so null
 * arguments are accepted unless assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same injection order as the GalriRio sign-up injector: BaseFragment members first, then the
 * RegisterPresenter field.
 */
public final class MagentoSignUpFragmentV2_MembersInjector
        implements MembersInjector<MagentoSignUpFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public MagentoSignUpFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoSignUpFragmentV2 instance) {  
    // A null target throws before the supertype injector runs, so the instance is never half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);    
    // The provider is asked again on each call, so sharing of the presenter between fragments
    // depends on the provider's scope.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<MagentoSignUpFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {  
      return new MagentoSignUpFragmentV2_MembersInjector(
          supertypeInjector, mRegisterPresenterProvider);
  }
}
