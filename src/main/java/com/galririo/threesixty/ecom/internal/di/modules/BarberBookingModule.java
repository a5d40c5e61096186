/*
 * Declares the Dagger bindings for the barber booking screens. Each presenter binding takes one or
 * two use cases, chosen by a @Named key, plus data mappers. Each use case binding builds a
 * concrete use case from repositories and the two executor types. Presenters are bound under
 * @PerActivity, so one instance serves each activity-scoped component. Use case bindings carry no
 * scope, so every injection point that requests one receives a new object. All use cases share the
 * BaseUseCase type, so the string keys alone decide which use case reaches which presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.barberbooking.GetBarberUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetDateUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetModuleBarberUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetSlotUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetTreatmentUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.NewAppointmentUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetBarberBookingSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectBarberPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.BarberBookingPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.NewAppointmentPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectBarberPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectContactPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectDatePresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectSlotPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectTreatmentPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * The module holds no fields, so each provider's result depends only on the arguments the
 * component passes in.
 */
@dagger.Module
public class BarberBookingModule {

    @PerActivity
    @Provides
    public NewAppointmentPresenter getNewAppointmentPresenter(
            @Named("getModuleByIdUseCase") BaseUseCase getModuleUseCase,
            @Named("getSalonIdUseCase") BaseUseCase getSalonIdUseCase,
            ModuleModelDataMapper moduleModelDataMapper,
            BarberBookingDataMapper barberbooBingDatamapper) {
        return new NewAppointmentPresenterImp(getModuleUseCase,
                getSalonIdUseCase, moduleModelDataMapper, barberbooBingDatamapper);
    }

    /**
     * Binds the treatment presenter to the use case stored under "getTreatmentUseCase", together
     * with the shared booking mapper.
     */
    @PerActivity
    @Provides
    public SelectTreatmentPresenter getSelectTreatmentPresenter(
            @Named("getTreatmentUseCase") BaseUseCase getTreatmenUseCase,
            BarberBookingDataMapper barBookingDatamapper) {
        return new SelectTreatmentPresenterImp(getTreatmenUseCase, barBookingDatamapper);
    }

    @PerActivity
    @Provides
    public SelectBarberPresenter getSelectBarberPresenter(
            @Named("getBarberUseCase") BaseUseCase getTreatmenUseCase,
            BarberBookingDataMapper barberBookingDatamapper) {
        return new SelectBarberPresenterImp(getTreatmenUseCase, barberBookingDatamapper);
    }

    /**
     * As above, the "getDateUseCase" key, not the parameter name, picks the use case that is
     * injected.
     */
    @PerActivity
    @Provides
    public SelectDatePresenter getSelectDatePresenter(
            @Named("getDateUseCase") BaseUseCase getTreatmenUseCase,
            BarberBookingDataMapper barberBookingDatamapper) {
        return new SelectDatePresenterImp(getTreatmenUseCase, barberBookingDatamapper);
    }

    /**
     * The "getSlotUseCase" key selects the slot use case, even though the parameter name matches
     * the treatment binding.
     */
    @PerActivity
    @Provides
    public SelectSlotPresenter getSelectSlotPresenter(
            @Named("getSlotUseCase") BaseUseCase getTreatmenUseCase,
            BarberBookingDataMapper barberBookingDatamapper) {
        return new SelectSlotPresenterImp(getTreatmenUseCase, barberBookingDatamapper);
    }

    /**
     * This presenter is the only one wired to the use case bound as "newAppointmentUseCase", which
     * builds a NewAppointmentUseCase.
     */
    @PerActivity
    @Provides
    public SelectContactPresenter getSelectContactPresenter(
            @Named("newAppointmentUseCase") BaseUseCase bookingUseCase,
            BarberBookingDataMapper barberBookingDataMapper) {
        return new SelectContactPresenterImp(bookingUseCase, barberBookingDataMapper);
    }

    /**
     * This binding shares the "getSalonIdUseCase" key with the new-appointment presenter above.
     * Renaming the key here without renaming it there would leave one of them unresolved.
     */
    @PerActivity
    @Provides
    public BarberBookingPresenter getBarberBookingPresenter(
            @Named("getSalonIdUseCase") BaseUseCase getSalonIdUseCase,
            BarberBookingDataMapper barberBookingDataMapper) {
        return new BarberBookingPresenterImp(getSalonIdUseCase, barberBookingDataMapper);
    }

    /**
     * The key and method name mention a salon id, but the object built is a
     * GetBarberBookingSettingsUseCase that needs only AppRepository and the executors.
     */
    @Provides
    @Named("getSalonIdUseCase")
    public BaseUseCase getSalonIdUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetBarberBookingSettingsUseCase(
                appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This method and the three after it share one shape. Each takes both repositories plus the
     * thread executor and the post-execution thread, and returns a new use case under its own key
     * on every call.
     */
    @Provides
    @Named("getTreatmentUseCase")
    public BaseUseCase getTreatmentUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetTreatmentUseCase(
                appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getBarberUseCase")
    public BaseUseCase getBarberUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetBarberUseCase(
                appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getDateUseCase")
    public BaseUseCase getDateUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetDateUseCase(
                appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getSlotUseCase")
    public BaseUseCase getSlotUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetSlotUseCase(
                appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The Java method name differs from its key, "newAppointmentUseCase". Consumers match the key,
     * so renaming the method does not change what they receive.
     */
    @Provides
    @Named("newAppointmentUseCase")
    public BaseUseCase bookingAppointmentUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new NewAppointmentUseCase(
                appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only use case built from ModuleRepository instead of AppRepository and
     * BarberRepository. Its key says module-by-id, while the class it creates is
     * GetModuleBarberUseCase.
     */
    @Provides
    @Named("getModuleByIdUseCase")
    public BaseUseCase getModuleByIdUseCase(
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetModuleBarberUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

}
