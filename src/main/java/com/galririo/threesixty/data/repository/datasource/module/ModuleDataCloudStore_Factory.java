/*
 * Creates ModuleDataCloudStore instances for Dagger, asking the RestApi provider for a value on
 * each get call.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataCloudStore_Factory implements Factory<ModuleDataCloudStore> {
  private final Provider<RestApi> restApiProvider;

  public ModuleDataCloudStore_Factory(Provider<RestApi> restApiProvider) {
    // Checked only when Java assertions are enabled.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ModuleDataCloudStore get() {
    // Returns a new store on every call; nothing is cached here.
    return new ModuleDataCloudStore(restApiProvider.get());
  }

  public static Factory<ModuleDataCloudStore> create(Provider<RestApi> restApiProvider) {
    return new ModuleDataCloudStore_Factory(restApiProvider);
  }
}
