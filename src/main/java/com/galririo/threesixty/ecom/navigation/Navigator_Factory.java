package com.galririo.threesixty.ecom.navigation;

import dagger.internal.Factory;

/**
 * Stateless enum factory. Each get() returns a new Navigator.
 */
public enum Navigator_Factory implements Factory<Navigator> {
  /**
   * The single enum constant makes the factory one shared instance without any locking.
   */
  INSTANCE;

  @Override
  public Navigator get() {  
    return new Navigator();
  }

  public static Factory<Navigator> create() {  
    return INSTANCE;  
  }
}
