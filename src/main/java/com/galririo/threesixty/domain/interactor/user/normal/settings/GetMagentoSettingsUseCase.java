/*
 * Reads the app metadata from the repository and emits only the object returned by its
 * getMagentoSettings(). setParameter ignores its argument, so nothing but the repository shapes
 * the result.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMagentoSettingsUseCase extends BaseUseCase {

  private final AppRepository mAppRepository;

  @Inject
  public GetMagentoSettingsUseCase(AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    this.mAppRepository = appRepository;
  }

  @Override
  public void setParameter(Object parameter) {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // Each metadata emission becomes one emission of that settings object; an error from
    // getAppMetaData ends the stream and reaches the subscriber as is.
    return mAppRepository.getAppMetaData()
        .flatMap(jmAppMetaData -> Observable.just(jmAppMetaData.getMagentoSettings()));
  }
}
