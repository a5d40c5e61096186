/*
 * Emits the login part of the app metadata, taking it from the repository's asynchronous metadata
 * stream and running on the executor threads inherited from BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLogInMetaDataUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public GetLogInMetaDataUseCase(AppRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each metadata item the repository emits is mapped to its login metadata. A null metadata
        // item would throw inside the map.
        return mAppRepository.getAppMetaData()
                .map(jmAppMetaData -> jmAppMetaData.getLogInMetaData());
    }
}
