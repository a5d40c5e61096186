/*
 * Injects a HomeModuleActivity. BaseActivity's injector runs first for the inherited members, then
 * mPresenter is taken from the HomeActivityPresenter provider. create is the factory that pairs
 * these two parts.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleActivity_MembersInjector implements MembersInjector<HomeModuleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HomeActivityPresenter> mPresenterProvider;

  /**
   * The two parts are kept for every later injection. The asserts check for null only when
   * assertions are enabled.
   */
  public HomeModuleActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<HomeActivityPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeModuleActivity instance) {  
    // A null activity is rejected before the base-class injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, and its scope decides whether the presenter is new
    // or shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HomeModuleActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<HomeActivityPresenter> mPresenterProvider) {  
      return new HomeModuleActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
