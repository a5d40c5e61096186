/*
 * Supplies a GalririoPaymentPresenter by calling the module's no-argument provides method on each
 * get(); this class keeps no result, so every request runs that method again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link CheckoutModule#provideGalririoPaymentPresenter}.
 */
public final class CheckoutModule_ProvideGalririoPaymentPresenterFactory implements Factory<GalririoPaymentPresenter> {
  private final CheckoutModule module;

  public CheckoutModule_ProvideGalririoPaymentPresenterFactory(CheckoutModule module) {
    // The assert runs only when the JVM has assertions enabled; with them off, a null module is
    // stored and fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GalririoPaymentPresenter get() {
    GalririoPaymentPresenter provided = module.provideGalririoPaymentPresenter();
    // A null from the module becomes an immediate NullPointerException here, so the failure shows
    // when the presenter is injected rather than later when it is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GalririoPaymentPresenter> create(CheckoutModule module) {
    return new CheckoutModule_ProvideGalririoPaymentPresenterFactory(module);
  }
}
