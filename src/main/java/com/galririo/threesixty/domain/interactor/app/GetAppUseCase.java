/*
 * Hands on the app record from the app repository unchanged as the use case's stream. It takes no
 * parameter, and the executors go straight to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public GetAppUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * Ignores its parameter, since the repository call needs no input.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp();
    }
}
