/*
 * Creates CachingDataRepository instances for Dagger from a single provider of the caching data
 * source factory; create wraps the provider, and each get call resolves it and builds a new
 * repository.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingDataRepository_Factory implements Factory<CachingDataRepository> {
  private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  public CachingDataRepository_Factory(
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException inside get.
    assert cachingDataSourceFactoryProvider != null;
    this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
  }

  @Override
  public CachingDataRepository get() {
    return new CachingDataRepository(cachingDataSourceFactoryProvider.get());
  }

  public static Factory<CachingDataRepository> create(
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    return new CachingDataRepository_Factory(cachingDataSourceFactoryProvider);
  }
}
