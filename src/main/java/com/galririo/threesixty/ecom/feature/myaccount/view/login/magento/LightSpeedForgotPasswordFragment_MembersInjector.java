/*
 * Injects a LightSpeedForgotPasswordFragment. The BaseFragment injector handles the inherited
 * members first, then mPresenter is assigned the LightSpeedForgotPasswordPresenter supplied by its
 * Provider. Build it with the constructor or through create; both keep the same two collaborators.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedForgotPasswordFragment_MembersInjector implements MembersInjector<LightSpeedForgotPasswordFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider;

  public LightSpeedForgotPasswordFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider) {  
    // These assertions take effect only when assertions are enabled in the runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LightSpeedForgotPasswordFragment instance) {  
    // A null instance is refused before either step runs, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write, so mPresenter must be visible here; each call uses the provider's
    // current result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LightSpeedForgotPasswordFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LightSpeedForgotPasswordPresenter> mPresenterProvider) {  
      return new LightSpeedForgotPasswordFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
