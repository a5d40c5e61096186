/*
 * Reports whether product ordering is enabled by reading the app metadata from the repository and
 * mapping each emission to a Boolean.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class IsShoppingCartEnableUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public IsShoppingCartEnableUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    /**
     * Takes no input; any argument is ignored.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A null metadata emission maps to false instead of throwing, so subscribers get false
        // rather than an error.
        return mAppRepository.getAppMetaData()
            .map(jmAppMetaData -> jmAppMetaData != null
                && jmAppMetaData.isEnableProductOrdering());
    }
}
