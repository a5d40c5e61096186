/*
 * Supplies a LocationDetailPresenter on demand. It pulls one BaseUseCase and one
 * ModuleModelDataMapper from their providers and passes them to
 * LocationModule.provideLocationDetailPresenter. The module and both providers are fixed at
 * construction. Each get() call asks every provider again, so any sharing of instances depends on
 * the providers or the module, not on this class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationDetailPresenterFactory implements Factory<LocationDetailPresenter> {
  private final LocationModule module;
  private final Provider<BaseUseCase> getLatLngFromAddressProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  public LocationModule_ProvideLocationDetailPresenterFactory(LocationModule module, Provider<BaseUseCase> getLatLngFromAddressProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null argument
    // is stored here and fails later, inside get().
    assert module != null;
    this.module = module;
    assert getLatLngFromAddressProvider != null;
    this.getLatLngFromAddressProvider = getLatLngFromAddressProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }
  public LocationDetailPresenter get() {  
    LocationDetailPresenter provided = module.provideLocationDetailPresenter(getLatLngFromAddressProvider.get(), moduleModelDataMapperProvider.get());
    // A null result from the module is rejected here, so callers of get() never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<LocationDetailPresenter> create(LocationModule module, Provider<BaseUseCase> getLatLngFromAddressProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    return new LocationModule_ProvideLocationDetailPresenterFactory(module, getLatLngFromAddressProvider, moduleModelDataMapperProvider);
  }
}
