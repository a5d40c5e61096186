/*
 * Fills the injectable fields of a LightSpeedSignUpFragment: BaseFragment's fields through the
 * supertype injector, then mPresenter from a LightSpeedRegisterPresenter provider. create only
 * wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedSignUpFragment_MembersInjector implements MembersInjector<LightSpeedSignUpFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LightSpeedRegisterPresenter> mPresenterProvider;

  public LightSpeedSignUpFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LightSpeedRegisterPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LightSpeedSignUpFragment instance) {  
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get runs per injection, and the provider's scoping decides whether that means a new
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LightSpeedSignUpFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LightSpeedRegisterPresenter> mPresenterProvider) {  
      return new LightSpeedSignUpFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
