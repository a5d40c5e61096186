/*
 * Reads the app metadata from the repository and emits only its barber booking settings object.
 * The repository is fixed in the constructor, and setParameter ignores its argument, so every
 * build gives the same pipeline.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetBarberBookingSettingsUseCase extends BaseUseCase {

  private final AppRepository mAppRepository;

  @Inject
  public GetBarberBookingSettingsUseCase(AppRepository appRepository,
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
    // flatMap with Observable.just turns each metadata emission into exactly one settings
    // emission; any error from getAppMetaData reaches the subscriber unchanged.
    return mAppRepository.getAppMetaData()
        .flatMap(jmAppMetaData -> {

          return Observable.just(jmAppMetaData.getBarberBookingSettings());
        });
  }
}
