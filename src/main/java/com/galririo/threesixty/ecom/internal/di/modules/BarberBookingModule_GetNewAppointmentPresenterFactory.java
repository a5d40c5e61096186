/*
 * Supplies NewAppointmentPresenter by calling BarberBookingModule.getNewAppointmentPresenter with
 * two use cases and two mappers. The two use case providers share the type Provider<BaseUseCase>.
 * Only their constructor position tells them apart: module-by-id first, salon second. Each get()
 * reads all four providers and receives a newly built presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetNewAppointmentPresenterFactory implements Factory<NewAppointmentPresenter> {
  private final BarberBookingModule module;

  /**
   * This provider must deliver the use case bound as "getModuleByIdUseCase"; its type alone would
   * also accept any other use case.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  /**
   * This provider must deliver the use case bound as "getSalonIdUseCase". Swapping it with the
   * field above would compile and pass the wrong use case.
   */
  private final Provider<BaseUseCase> getSalonIdUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

  public BarberBookingModule_GetNewAppointmentPresenterFactory(
      BarberBookingModule module,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getSalonIdUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert getSalonIdUseCaseProvider != null;
    this.getSalonIdUseCaseProvider = getSalonIdUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert barberBookingDataMapperProvider != null;
    this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
  }

  @Override
  public NewAppointmentPresenter get() {  
    // Each argument goes to the same-position parameter of the module method. The first use case
    // becomes the module use case and the second becomes the salon use case.
    NewAppointmentPresenter provided = module.getNewAppointmentPresenter(getModuleByIdUseCaseProvider.get(), getSalonIdUseCaseProvider.get(), moduleModelDataMapperProvider.get(), barberBookingDataMapperProvider.get());
    // A null result is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the providers in the same order as the constructor, so the module-by-id provider must
   * again come before the salon provider.
   */
  public static Factory<NewAppointmentPresenter> create(
      BarberBookingModule module,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getSalonIdUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {  
    return new BarberBookingModule_GetNewAppointmentPresenterFactory(
        module, getModuleByIdUseCaseProvider, getSalonIdUseCaseProvider, moduleModelDataMapperProvider, barberBookingDataMapperProvider);
  }
}
