/*
 * Injects a MagentoForgotPasswordFragmentV2. injectMembers runs the BaseFragment injector for the
 * inherited members, then stores a MagentoForgotPasswordPresenter from its Provider in mPresenter.
 * The static create returns the same kind of object as the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoForgotPasswordFragmentV2_MembersInjector implements MembersInjector<MagentoForgotPasswordFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoForgotPasswordPresenter> mPresenterProvider;

  public MagentoForgotPasswordFragmentV2_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {  
    // Null arguments are caught here only if assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoForgotPasswordFragmentV2 instance) {  
    // Injection into a null reference fails early with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This runs after the supertype step and writes the field directly, so mPresenter cannot be
    // private; the provider is queried on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoForgotPasswordFragmentV2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {  
      return new MagentoForgotPasswordFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
