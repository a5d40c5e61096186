/*
 * Builds BarberDataRepository instances for Dagger by holding one provider per constructor
 * argument and resolving them on demand. create wraps the three providers in a new factory, and
 * each get call pulls a value from every provider and passes them to a new repository.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberDataRepository_Factory implements Factory<BarberDataRepository> {
  private final Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;

  private final Provider<BarberEntityDataMapper> barberEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public BarberDataRepository_Factory(
      Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider, 
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider, 
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get with a NullPointerException.
    assert barberDataSourceFactoryProvider != null;
    this.barberDataSourceFactoryProvider = barberDataSourceFactoryProvider;
    assert barberEntityDataMapperProvider != null;
    this.barberEntityDataMapperProvider = barberEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public BarberDataRepository get() {
    // A fresh repository is built on each call, and provider values are fetched in constructor
    // order: source factory, barber mapper, then app mapper.
    return new BarberDataRepository(
        barberDataSourceFactoryProvider.get(),
        barberEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get());
  }

  public static Factory<BarberDataRepository> create(
      Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider, 
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider, 
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new BarberDataRepository_Factory(
        barberDataSourceFactoryProvider, 
        barberEntityDataMapperProvider, 
        appEntityDataMapperProvider);
  }
}
