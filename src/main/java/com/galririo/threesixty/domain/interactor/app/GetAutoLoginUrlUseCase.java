/*
 * Produces an auto-login URL in two steps. It first fetches the app record, then asks the app
 * repository to build the URL from that app and the URL given as the parameter.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetAutoLoginUrlUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private String mUrl;

    public GetAutoLoginUrlUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mUrl is read inside the lambda when each app arrives, not when the observable is built.
        // A setParameter call made before that emission therefore changes the URL used.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mAppRepository.getAutoLoginUrl(jmApp, mUrl));
    }

    @Override
    public void setParameter(Object parameter) {
        mUrl = (String) parameter;
    }
}
