/*
 * Injects a DevelopmentActivity. AppCompatActivity's injector fills the inherited members first,
 * then mPresenter is set from the DevBusinessPresenter provider. The static create method builds
 * the injector from these two parts.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.support.v7.app.AppCompatActivity;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopmentActivity_MembersInjector implements MembersInjector<DevelopmentActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<DevBusinessPresenter> mPresenterProvider;

  /**
   * Both parts are stored for every later injectMembers call. The null checks are asserts, so they
   * only act when assertions are enabled.
   */
  public DevelopmentActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<DevBusinessPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DevelopmentActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so injecting the same activity twice replaces the
    // presenter with whatever the provider returns then.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DevelopmentActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<DevBusinessPresenter> mPresenterProvider) {  
      return new DevelopmentActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
