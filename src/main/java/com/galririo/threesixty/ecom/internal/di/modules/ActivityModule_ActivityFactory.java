/*
 * Supplies the Activity held by an ActivityModule to the graph: get() returns whatever
 * module.activity() gives and turns a null result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ActivityModule#activity}.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provided = module.activity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
