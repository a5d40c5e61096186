/*
 * Saves app data, passed in as a String parameter, through the app repository's saveAppDataV2
 * call. The parameter must be set before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveAppDataUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private String mAppDataJson;

    @Inject
    public SaveAppDataUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException. The value is read only when
        // buildUseCaseObservable runs, so setParameter must come first or null is passed on.
        mAppDataJson = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.saveAppDataV2(mAppDataJson);
    }
}
