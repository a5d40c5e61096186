/*
 * Emits the name of the app held by the app repository, mapping each emitted app to its name.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetAppNameUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppNameUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // Assumes getApp emits a non-null app, unlike the use cases that check for null; a null
        // app makes the lambda throw, which RxJava delivers to subscribers as an error.
        return mAppRepository.getApp()
                .map(pJmApp -> pJmApp.getAppName());
    }
}
