/*
 * Exposes the application type from the app repository as an Observable. It takes no parameter and
 * adds nothing to the repository's stream.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetApplicationTypeUseCase extends BaseUseCase {

    AppRepository appRepository;

    public GetApplicationTypeUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // getApplicationType is called when the observable is built. What the stream emits comes
        // straight from the repository.
        return appRepository.getApplicationType();
    }
}
