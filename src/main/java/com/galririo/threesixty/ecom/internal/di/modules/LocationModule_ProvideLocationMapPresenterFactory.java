/*
 * Hands out the LocationMapPresenter made by LocationModule: every get() calls
 * provideLocationMapPresenter with no arguments and turns a null result into a
 * NullPointerException, while create just wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link LocationModule#provideLocationMapPresenter}.
 */
public final class LocationModule_ProvideLocationMapPresenterFactory implements Factory<LocationMapPresenter> {
  private final LocationModule module;

  public LocationModule_ProvideLocationMapPresenterFactory(LocationModule module) {
    // Only checked with assertions enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationMapPresenter get() {
    LocationMapPresenter provided = module.provideLocationMapPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationMapPresenter> create(LocationModule module) {
    return new LocationModule_ProvideLocationMapPresenterFactory(module);
  }
}
