/*
 * Injects a GalriRioForgotPasswordFragmentV2 in two steps. The BaseFragment members injector fills
 * what the fragment inherits, then mPresenter is assigned a ForgotPasswordPresenter pulled from
 * the Provider. Both collaborators are held for the injector's lifetime, whether it was built
 * through the constructor or create.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioForgotPasswordFragmentV2_MembersInjector implements MembersInjector<GalriRioForgotPasswordFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public GalriRioForgotPasswordFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ForgotPasswordPresenter> mPresenterProvider) {  
    // These null guards run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioForgotPasswordFragmentV2 instance) {  
    // A null target is rejected with a descriptive message instead of failing deeper in.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call fetches from the provider again; the assignment needs mPresenter to
    // be non-private.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalriRioForgotPasswordFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ForgotPasswordPresenter> mPresenterProvider) {  
      return new GalriRioForgotPasswordFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
