/*
 * Produces a SelectSlotPresenter by giving the use case from getSlotUseCaseProvider and a
 * BarberBookingDataMapper to BarberBookingModule.getSelectSlotPresenter. Callers build the factory
 * through create with the module instance and both providers. The graph then calls get once per
 * request for a presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSelectSlotPresenterFactory
        implements Factory<SelectSlotPresenter> {
    private final BarberBookingModule module;
    private final Provider<BaseUseCase> getSlotUseCaseProvider;
    private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

    public BarberBookingModule_GetSelectSlotPresenterFactory(
            BarberBookingModule module,
            Provider<BaseUseCase> getSlotUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        // With assertions disabled, a null provider is accepted here and only surfaces when get
        // dereferences it.
        assert module != null;
        this.module = module;
        assert getSlotUseCaseProvider != null;
        this.getSlotUseCaseProvider = getSlotUseCaseProvider;
        assert barberBookingDataMapperProvider != null;
        this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
    }

    @Override
    public SelectSlotPresenter get() {
        // Dependencies are fetched just before the module call, the use case first and then the
        // mapper.
        SelectSlotPresenter provided = module.getSelectSlotPresenter(
                getSlotUseCaseProvider.get(),
                barberBookingDataMapperProvider.get());
        // The module must never return null for this binding. If it does, the request fails here
        // rather than later, where the presenter is used.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SelectSlotPresenter> create(
            BarberBookingModule module,
            Provider<BaseUseCase> getSlotUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        return new BarberBookingModule_GetSelectSlotPresenterFactory(
                module,
                getSlotUseCaseProvider,
                barberBookingDataMapperProvider);
    }
}
