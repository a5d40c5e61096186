/*
 * Emits whether the stored app's key equals the key passed to setParameter, ignoring case, and
 * emits false when the repository hands back a null app.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckMessageValidUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private String mAppKey;

    public CheckMessageValidUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter){
        // The parameter must be a String; any other type throws ClassCastException.
        mAppKey = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    if(appBiz != null){
                        String appKey = appBiz.getAppKey();
                        // equalsIgnoreCase makes "AbC" match "abc", and it returns false when
                        // mAppKey was never set and is still null.
                        return Observable.just(appKey.equalsIgnoreCase(mAppKey));
                    }
                    return Observable.just(false);
                });
    }
}
