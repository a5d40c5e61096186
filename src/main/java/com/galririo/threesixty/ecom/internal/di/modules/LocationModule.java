/*
 * Declares the location feature's Dagger bindings: three use cases, each built from a repository
 * plus a ThreadExecutor and PostExecutionThread, and four presenters that take those use cases.
 * All three use cases share the BaseUseCase type, so @Named qualifiers tell them apart, and each
 * presenter parameter must carry the qualifier of the use case it needs. Every binding is marked
 * @PerActivity, so within one activity-scoped component each is created once and reused.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.location.GetDirectionUseCase;
import com.galririo.threesixty.domain.interactor.location.GetLatLngFromAddressUseCase;
import com.galririo.threesixty.domain.interactor.location.GetModuleLocationUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDirectionPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationListPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationMapPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LocationModule {
    @PerActivity
    @Provides
    @Named("getModuleLocationUseCase")
    BaseUseCase provideGetModuleLocationUseCase(ModuleRepository moduleRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetModuleLocationUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Registered as getLatLngFromAddress, with no UseCase suffix unlike the other two names; both
     * the list and the detail presenter request it by exactly this string.
     */
    @PerActivity
    @Provides
    @Named("getLatLngFromAddress")
    BaseUseCase provideGetLatLngFromAddressUseCase(LocationRepository locationRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new GetLatLngFromAddressUseCase(locationRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getDirectionUseCase")
    BaseUseCase provideGetDirectionUseCase(LocationRepository locationRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new GetDirectionUseCase(locationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The first parameter receives the module-location use case and the second the address lookup.
     * Swapping the qualifiers would still compile, since both are BaseUseCase, but would hand the
     * presenter the wrong objects.
     */
    @PerActivity
    @Provides
    LocationListPresenter provideLocationListPresenter(@Named("getModuleLocationUseCase") BaseUseCase baseUseCase,
                                                       @Named("getLatLngFromAddress") BaseUseCase getLatLngUseCase,
                                                       ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationListPresenterImp(baseUseCase, getLatLngUseCase, moduleModelDataMapper);
    }

    /**
     * Needs nothing from the graph, so it is the only presenter here built with a no-argument
     * constructor.
     */
    @PerActivity
    @Provides
    LocationMapPresenter provideLocationMapPresenter() {
        return new LocationMapPresenterImp();
    }

    @PerActivity
    @Provides
    LocationDetailPresenter provideLocationDetailPresenter(@Named("getLatLngFromAddress") BaseUseCase baseUseCase,
                                                           ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationDetailPresenterImp(baseUseCase, moduleModelDataMapper);
    }

    /**
     * The only consumer of the getDirectionUseCase binding in this module.
     */
    @PerActivity
    @Provides
    LocationDirectionPresenter provideLocationDirectionPresenter(@Named("getDirectionUseCase") BaseUseCase getDirectionUseCase) {
        return new LocationDirectionPresenterImp(getDirectionUseCase);
    }
}
