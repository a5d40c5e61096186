/*
 * Produces a LocationListPresenter from two BaseUseCase providers and a ModuleModelDataMapper
 * provider, and leaves construction to LocationModule.provideLocationListPresenter. Both use case
 * providers have the same type, so only their field and argument positions tell them apart. The
 * code that builds this factory must pass them in the matching order. Each get() call fetches all
 * three dependencies again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationListPresenterFactory implements Factory<LocationListPresenter> {
  private final LocationModule module;
  private final Provider<BaseUseCase> getModuleLocationUseCaseProvider;
  private final Provider<BaseUseCase> getLatLngFromAddressProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  /**
   * Parameter order matters here. Swapping the two Provider<BaseUseCase> arguments still compiles
   * but wires the wrong use case into the presenter.
   */
  public LocationModule_ProvideLocationListPresenterFactory(LocationModule module, Provider<BaseUseCase> getModuleLocationUseCaseProvider, Provider<BaseUseCase> getLatLngFromAddressProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    // These assertions catch a null only when the JVM runs with -ea. Without it, a null provider
    // slips through and fails inside get().
    assert module != null;
    this.module = module;
    assert getModuleLocationUseCaseProvider != null;
    this.getModuleLocationUseCaseProvider = getModuleLocationUseCaseProvider;
    assert getLatLngFromAddressProvider != null;
    this.getLatLngFromAddressProvider = getLatLngFromAddressProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }
  public LocationListPresenter get() {  
    // Java evaluates the three provider calls left to right, and all of them complete before the
    // module method runs.
    LocationListPresenter provided = module.provideLocationListPresenter(getModuleLocationUseCaseProvider.get(), getLatLngFromAddressProvider.get(), moduleModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<LocationListPresenter> create(LocationModule module, Provider<BaseUseCase> getModuleLocationUseCaseProvider, Provider<BaseUseCase> getLatLngFromAddressProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    return new LocationModule_ProvideLocationListPresenterFactory(module, getModuleLocationUseCaseProvider, getLatLngFromAddressProvider, moduleModelDataMapperProvider);
  }
}
