/*
 * Supplies the Navigator from ApplicationModule.provideNavigator(); no instance is stored here, so
 * each get() calls the module method once more.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ApplicationModule#provideNavigator}.
 */
public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator provided = module.provideNavigator();
    // Rejecting null lets code that depends on Navigator assume a non-null value; the message
    // names the rule that was broken.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(ApplicationModule module) {
    return new ApplicationModule_ProvideNavigatorFactory(module);
  }
}
