/*
 * Supplies SelectDatePresenter instances by pulling the use case from getDateUseCaseProvider and a
 * BarberBookingDataMapper, then calling BarberBookingModule.getSelectDatePresenter with them. The
 * factory holds only the module and the two providers, all final, so none of its state changes
 * between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberBookingModule_GetSelectDatePresenterFactory
        implements Factory<SelectDatePresenter> {
    private final BarberBookingModule module;
    private final Provider<BaseUseCase> getDateUseCaseProvider;
    private final Provider<BarberBookingDataMapper> barberBookingDataMapperProvider;

    public BarberBookingModule_GetSelectDatePresenterFactory(
            BarberBookingModule module,
            Provider<BaseUseCase> getDateUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        // The asserts document that every argument is required, but they are checked only with
        // assertions enabled.
        assert module != null;
        this.module = module;
        assert getDateUseCaseProvider != null;
        this.getDateUseCaseProvider = getDateUseCaseProvider;
        assert barberBookingDataMapperProvider != null;
        this.barberBookingDataMapperProvider = barberBookingDataMapperProvider;
    }

    @Override
    public SelectDatePresenter get() {
        // Both providers are queried on every get, so whether the presenter, use case or mapper is
        // shared depends on those providers and the module, not on this class.
        SelectDatePresenter provided = module.getSelectDatePresenter(
                getDateUseCaseProvider.get(),
                barberBookingDataMapperProvider.get());
        // Turns a null result into a NullPointerException at the point of supply.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SelectDatePresenter> create(
            BarberBookingModule module,
            Provider<BaseUseCase> getDateUseCaseProvider,
            Provider<BarberBookingDataMapper> barberBookingDataMapperProvider) {
        return new BarberBookingModule_GetSelectDatePresenterFactory(
                module,
                getDateUseCaseProvider,
                barberBookingDataMapperProvider);
    }
}
