/*
 * Creates a SelectContactPresenter from the use case held in newAppointmentUseCaseProvider and a
 * BarberBookingDataMapper, leaving the construction to
 * BarberBookingModule.getSelectContactPresenter. The static create and the public constructor do
 * the same thing. The dependency graph calls get each time a presenter is requested.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSelectContactPresenterFactory
        implements Factory<SelectContactPresenter> {
    private final BarberBookingModule module;
    private final Provider<BaseUseCase> newAppointmentUseCaseProvider;
    private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

    public BarberBookingModule_GetSelectContactPresenterFactory(
            BarberBookingModule module,
            Provider<BaseUseCase> newAppointmentUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        // When assertions are disabled, null providers pass silently, and get then fails with a
        // NullPointerException on its first call.
        assert module != null;
        this.module = module;
        assert newAppointmentUseCaseProvider != null;
        this.newAppointmentUseCaseProvider = newAppointmentUseCaseProvider;
        assert barberBookingDataMapperProvider != null;
        this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
    }

    @Override
    public SelectContactPresenter get() {
        // The use case comes first and the mapper second, matching the module method's parameter
        // order. Every call builds through the module again.
        SelectContactPresenter provided = module.getSelectContactPresenter(
                newAppointmentUseCaseProvider.get(),
                barberBookingDataMapperProvider.get());
        // A null presenter from the module would break the non-nullable binding, so it is turned
        // into an immediate exception with this message.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SelectContactPresenter> create(
            BarberBookingModule module,
            Provider<BaseUseCase> newAppointmentUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        return new BarberBookingModule_GetSelectContactPresenterFactory(
                module,
                newAppointmentUseCaseProvider,
                barberBookingDataMapperProvider);
    }
}
