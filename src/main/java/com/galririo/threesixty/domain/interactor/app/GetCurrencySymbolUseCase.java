/*
 * Wraps the app currency from the app repository in a single-item Observable, and no parameter is
 * used.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetCurrencySymbolUseCase extends BaseUseCase {

    private final AppRepository appRepository;

    public GetCurrencySymbolUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // getAppCurrency runs at once on the thread that builds the observable, not on
        // subscription. Its value is fixed at build time and only emitted later.
        return Observable.just(appRepository.getAppCurrency());
    }
}
