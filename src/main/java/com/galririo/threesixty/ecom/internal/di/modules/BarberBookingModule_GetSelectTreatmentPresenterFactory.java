/*
 * Supplies SelectTreatmentPresenter objects by calling
 * BarberBookingModule.getSelectTreatmentPresenter with the BaseUseCase from
 * getTreatmentUseCaseProvider and a BarberBookingDataMapper. The constructor and create only store
 * the module and providers. All the work happens in get, which repeats the module call on each
 * request.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSelectTreatmentPresenterFactory
        implements Factory<SelectTreatmentPresenter> {
    private final BarberBookingModule module;
    private final Provider<BaseUseCase> getTreatmentUseCaseProvider;
    private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

    public BarberBookingModule_GetSelectTreatmentPresenterFactory(
            BarberBookingModule module,
            Provider<BaseUseCase> getTreatmentUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled, so they cannot be
        // relied on to reject nulls.
        assert module != null;
        this.module = module;
        assert getTreatmentUseCaseProvider != null;
        this.getTreatmentUseCaseProvider = getTreatmentUseCaseProvider;
        assert barberBookingDataMapperProvider != null;
        this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
    }

    @Override
    public SelectTreatmentPresenter get() {
        // Nothing is cached: two calls to get yield whatever two separate module calls return, and
        // both providers are read again each time.
        SelectTreatmentPresenter provided = module.getSelectTreatmentPresenter(
                getTreatmentUseCaseProvider.get(),
                barberBookingDataMapperProvider.get());
        // A null presenter is reported with a NullPointerException that names the non-@Nullable
        // @Provides rule.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SelectTreatmentPresenter> create(
            BarberBookingModule module,
            Provider<BaseUseCase> getTreatmentUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        return new BarberBookingModule_GetSelectTreatmentPresenterFactory(
                module,
                getTreatmentUseCaseProvider,
                barberBookingDataMapperProvider);
    }
}
