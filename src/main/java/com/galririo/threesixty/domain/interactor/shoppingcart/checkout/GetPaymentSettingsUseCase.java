/*
 * Emits the payment settings from the app metadata, mapping each metadata item the repository
 * emits to its payment settings; no input is needed, so setParameter ignores its argument.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class GetPaymentSettingsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetPaymentSettingsUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Errors from getAppMetaData pass through map unchanged to the subscriber.
        return mAppRepository.getAppMetaData().map(appMetaDataBiz -> {
            return appMetaDataBiz.getPaymentSettings();
        });
    }
}
