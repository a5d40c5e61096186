/*
 * Supplies six app-related use cases. All are typed as BaseUseCase and are told apart only by
 * their @Named strings. Each one pairs the ThreadExecutor and PostExecutionThread with the
 * repositories it needs. Four take the AppRepository alone, the list use case also takes the
 * UserRepository, and the registration use case also takes the DeviceRepository. Every method
 * builds a new object with a constructor call and keeps no reference to it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.GetAppListUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppThemeUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppUseCase;
import com.galririo.threesixty.domain.interactor.app.RegisterAppUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveAppDataUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveAppUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class GalriRioAppModule {

  @PerActivity
  @Named("saveAppUseCase")
  @Provides
  BaseUseCase provideSaveAppUseCase(
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveAppUseCase(appRepository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Named("getAppUseCase")
  @Provides
  BaseUseCase provideGetAppUseCase(
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
  }

  /**
   * The user repository is passed before the app repository in this constructor call. Injection
   * matches the method's parameters by type, so reordering those parameters does not affect the
   * graph, only this call.
   */
  @PerActivity
  @Named("getAppListUseCase")
  @Provides
  BaseUseCase provideGetAppListUseCase(
      UserRepository userRepository, AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAppListUseCase(userRepository, appRepository, threadExecutor,
        postExecutionThread);
  }

  /**
   * This is the only method in this module that also needs the DeviceRepository. Removing that
   * binding from the component would leave registration unresolvable.
   */
  @PerActivity
  @Named("registerAppUseCase")
  @Provides
  BaseUseCase provideRegisterAppUseCase(
      AppRepository appRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RegisterAppUseCase(appRepository, deviceRepository, threadExecutor,
        postExecutionThread);
  }

  @PerActivity
  @Named("saveAppDataUseCase")
  @Provides
  BaseUseCase provideSaveAppDataUseCase(
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveAppDataUseCase(appRepository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Named("getAppThemeUseCase")
  @Provides
  BaseUseCase provideGetAppThemeUseCase(
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAppThemeUseCase(appRepository, threadExecutor, postExecutionThread);
  }
}
