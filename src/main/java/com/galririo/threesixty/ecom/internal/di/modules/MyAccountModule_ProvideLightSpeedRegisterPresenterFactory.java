/*
 * Supplies the LightSpeedRegisterPresenter by calling
 * MyAccountModule.provideLightSpeedRegisterPresenter, without arguments, on every get(). A null
 * result is turned into NullPointerException, and create simply wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link MyAccountModule#provideLightSpeedRegisterPresenter}.
 */
public final class MyAccountModule_ProvideLightSpeedRegisterPresenterFactory implements Factory<LightSpeedRegisterPresenter> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideLightSpeedRegisterPresenterFactory(MyAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LightSpeedRegisterPresenter get() {
    // Nothing is kept between calls, so any reuse of a presenter is up to the module.
    LightSpeedRegisterPresenter provided = module.provideLightSpeedRegisterPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LightSpeedRegisterPresenter> create(MyAccountModule module) {
    return new MyAccountModule_ProvideLightSpeedRegisterPresenterFactory(module);
  }
}
