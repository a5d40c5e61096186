/*
 * Saves one AppBiz through the AppRepository: setParameter stores the object and
 * buildUseCaseObservable later hands it to saveApp. The parameter must therefore be set before the
 * base class builds the observable.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Use case for save application information
 */
public class SaveAppUseCase extends BaseUseCase {

    private final AppRepository appRepository;

    private AppBiz mAppBiz;

    @Inject
    public SaveAppUseCase(AppRepository appRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appRepository = appRepository;
    }

    @Override
    public void setParameter(Object o) {
        // Any other type throws ClassCastException here, while a null argument is kept and later
        // passed to saveApp as null.
        mAppBiz = (AppBiz) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return appRepository.saveApp(mAppBiz);
    }
}
