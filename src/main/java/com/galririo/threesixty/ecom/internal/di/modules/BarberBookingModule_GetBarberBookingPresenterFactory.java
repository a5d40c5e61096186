/*
 * Supplies BarberBookingPresenter by calling BarberBookingModule.getBarberBookingPresenter. The
 * use case passed in comes from a provider expected to hold the "getSalonIdUseCase" binding, and
 * the mapper comes from a second provider. Each get() reads both providers and asks the module for
 * a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetBarberBookingPresenterFactory implements Factory<BarberBookingPresenter> {
  private final BarberBookingModule module;

  /**
   * The type alone, Provider<BaseUseCase>, does not show which use case this is. Whoever builds
   * this factory must pass the provider for the salon key.
   */
  private final Provider<BaseUseCase> getSalonIdUseCaseProvider;

  private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

  public BarberBookingModule_GetBarberBookingPresenterFactory(
      BarberBookingModule module,
      Provider<BaseUseCase> getSalonIdUseCaseProvider,
      Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert getSalonIdUseCaseProvider != null;
    this.getSalonIdUseCaseProvider = getSalonIdUseCaseProvider;
    assert barberBookingDataMapperProvider != null;
    this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
  }

  @Override
  public BarberBookingPresenter get() {  
    // The module constructs a new BarberBookingPresenterImp on every call. Any single-instance
    // behaviour has to come from a scoped wrapper around this factory.
    BarberBookingPresenter provided = module.getBarberBookingPresenter(getSalonIdUseCaseProvider.get(), barberBookingDataMapperProvider.get());
    // A null result is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BarberBookingPresenter> create(
      BarberBookingModule module,
      Provider<BaseUseCase> getSalonIdUseCaseProvider,
      Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {  
    return new BarberBookingModule_GetBarberBookingPresenterFactory(
        module, getSalonIdUseCaseProvider, barberBookingDataMapperProvider);
  }
}
