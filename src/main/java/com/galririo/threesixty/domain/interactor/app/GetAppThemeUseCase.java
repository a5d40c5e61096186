/*
 * Emits the app theme by reading the app metadata from the app repository and mapping each
 * metadata value to its theme.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetAppThemeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppThemeUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * Needs no input, so the parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // map runs once per metadata emission, so each metadata value gives one theme. An
        // exception thrown in the lambda ends the stream with an error.
        return mAppRepository.getAppMetaData()
                .map(jmAppMetaData -> jmAppMetaData.getAppTheme());
    }
}
