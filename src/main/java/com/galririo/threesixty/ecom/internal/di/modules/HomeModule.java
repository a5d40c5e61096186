/*
 * Tells the dependency graph how to build the home screen presenter and the use case it depends
 * on. The presenter binding asks for the BaseUseCase qualified as getModuleHomeScreenUseCase. The
 * second method supplies that binding as a GetModuleHomeScreenUseCase built from a
 * ModuleRepository and the two executors.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleHomeScreenUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeActivityPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class HomeModule {

    @Provides
    HomeActivityPresenter provideHomeActivityPresenter(@Named("getModuleHomeScreenUseCase") BaseUseCase getModuleHomeScreenUseCase,
                                                       ModuleModelDataMapper moduleModelDataMapper) {

        return new HomeActivityPresenterImp(getModuleHomeScreenUseCase, moduleModelDataMapper);
    }

    @PerActivity
    @Named("getModuleHomeScreenUseCase")
    @Provides
    BaseUseCase provideGetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {

        return new GetModuleHomeScreenUseCase(
                moduleRepository, threadExecutor, postExecutionThread
        );
    }
}
