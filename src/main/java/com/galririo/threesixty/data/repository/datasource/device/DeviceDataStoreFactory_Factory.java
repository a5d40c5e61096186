/*
 * Dagger Factory that builds a DeviceDataStoreFactory from a Context provider.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataStoreFactory_Factory implements Factory<DeviceDataStoreFactory> {
  private final Provider<Context> contextProvider;
  
  public DeviceDataStoreFactory_Factory(Provider<Context> contextProvider){  
    // This null check runs only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  /**
   * Each call asks the provider for a Context and returns a new DeviceDataStoreFactory; nothing is
   * cached here.
   */
  @Override public DeviceDataStoreFactory get() {  
    return new DeviceDataStoreFactory(
        contextProvider.get()
    );  
  }

  public static Factory<DeviceDataStoreFactory> create(Provider<Context> contextProvider){  
    return new DeviceDataStoreFactory_Factory(contextProvider);
  }
}
