/*
 * Reads the app metadata from the repository and emits only its general settings object. The
 * repository is set once in the constructor, and setParameter ignores its argument, so the result
 * depends on no caller input.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetGeneralSettingUseCase extends BaseUseCase {

  private final AppRepository mAppRepository;

  @Inject
  public GetGeneralSettingUseCase(AppRepository appRepository,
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
    // Each metadata emission maps one-to-one to getGeneralSettings(); repository errors pass
    // through to the subscriber unchanged.
    return mAppRepository.getAppMetaData()
        .flatMap(jmAppMetaData -> Observable.just(jmAppMetaData.getGeneralSettings()));
  }
}
