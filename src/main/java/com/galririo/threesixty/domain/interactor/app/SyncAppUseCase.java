/*
 * Syncs the stored app: buildUseCaseObservable reads it from the AppRepository and passes each
 * emitted app to syncApp2, whose result becomes the use case's output.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class SyncAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public SyncAppUseCase(AppRepository appRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
    }

    /**
     * Left empty because the build takes no input, so any parameter passed is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // If getApp emits nothing, syncApp2 is never called.
        return mAppRepository.getApp().flatMap(mAppRepository::syncApp2);
    }
}
