/*
 * Hands out the LightSpeedForgotPasswordPresenter from MyAccountModule, calling
 * provideLightSpeedForgotPasswordPresenter with no arguments on each get() and throwing
 * NullPointerException if it returns null. create is a static form of the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link MyAccountModule#provideLightSpeedForgotPasswordPresenter}.
 */
public final class MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory implements Factory<LightSpeedForgotPasswordPresenter> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory(MyAccountModule module) {
    // Only checked when assertions are on; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LightSpeedForgotPasswordPresenter get() {
    LightSpeedForgotPasswordPresenter provided = module.provideLightSpeedForgotPasswordPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LightSpeedForgotPasswordPresenter> create(MyAccountModule module) {
    return new MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory(module);
  }
}
