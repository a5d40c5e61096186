package com.galririo.threesixty.ecom;

import dagger.internal.Factory;

/**
 * Dagger factory that builds {@link UIThread} through its @Inject constructor.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    // Builds a fresh UIThread on every call; the enum holds no state.
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
