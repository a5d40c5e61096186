/*
 * Supplies three use cases to the dependency graph. Each is built from one repository plus a
 * ThreadExecutor and a PostExecutionThread, which are passed through unchanged. All three are
 * returned as the same type, BaseUseCase, so the @Named string is the only thing that keeps their
 * bindings apart.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.aboutus.GetModuleAboutUsUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetAppNameUseCase;
import com.galririo.threesixty.domain.interactor.module.GetHomeModuleV15UseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class GalriRioAppModModule {

  @PerActivity
  @Named("getModuleAboutUsUseCase")
  @Provides
  BaseUseCase provideGetModuleAboutUsUseCase(
      ModuleRepository moduleRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetModuleAboutUsUseCase(moduleRepository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Named("getModuleHomeV15UseCase")
  @Provides
  BaseUseCase provideGetModuleHomeV15UseCase(
      ModuleRepository moduleRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetHomeModuleV15UseCase(moduleRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Unlike the other two methods in this module, this use case reads from the AppRepository rather
   * than the ModuleRepository.
   */
  @PerActivity
  @Named("getAppNameUseCase")
  @Provides
  BaseUseCase provideGetAppNameUseCase(
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAppNameUseCase(appRepository, threadExecutor, postExecutionThread);
  }
}
