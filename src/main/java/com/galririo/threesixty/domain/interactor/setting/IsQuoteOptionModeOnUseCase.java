/*
 * Emits whether quote mode is active by zipping the app with its metadata. The result is true only
 * when the application type is 0 and the ordering settings hide prices; parameters are ignored.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class IsQuoteOptionModeOnUseCase extends BaseUseCase {

    private final AppRepository appRepository;

    public IsQuoteOptionModeOnUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.appRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // Do nothing
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = appRepository.getAppMetaData();
        Observable<AppBiz> appObservable = appRepository.getApp();

        // Both values are dereferenced without null checks, so the metadata and its product
        // ordering settings must be present. For example, type 0 with showPrices false gives true,
        // while type 1 gives false regardless of prices.
        return Observable.zip(appObservable, appMetaDataObservable, (jmApp, jmAppMetaData) -> {
            boolean isQuoteFlowOn = (jmApp.getApplicationType() == 0
                    && !jmAppMetaData.getProductOrderingSettings().isShowPrices());

            return isQuoteFlowOn ? true : false;
        });
    }
}
