/*
 * Lists apps by chaining two repository calls. The user repository supplies the user from
 * getCasUser, and the app repository looks up that user's apps.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAppListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    @Inject
    public GetAppListUseCase(UserRepository userRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    /**
     * Takes no input, so any parameter passed here is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap turns each emitted user into its own getAppsFor stream and merges them. If two
        // users were emitted, the result would carry the apps of both.
        return mUserRepository.getCasUser().flatMap(mAppRepository::getAppsFor);
    }
}
