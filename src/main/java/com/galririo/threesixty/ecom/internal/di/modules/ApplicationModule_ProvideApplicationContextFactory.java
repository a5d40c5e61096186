/*
 * Supplies the Context from ApplicationModule.provideApplicationContext(); this class keeps no
 * cache, so every get() calls the module method again and rejects a null result with a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ApplicationModule#provideApplicationContext}.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // Enforced only with assertions enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
