/*
 * Supplies the Gson from ApplicationModule.provideGson(); each get() calls the module again, so
 * whether callers share one Gson is decided by the module, not here.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ApplicationModule#provideGson}.
 */
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    // A null return is turned into an exception, so no consumer receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }
}
