/*
 * Fetches the region list for one country code: the app record from AppRepository is flat-mapped
 * into the checkout repository's region request, paired with the country code stored by
 * setParameter. The lambda reads mCountryCode only when the app value is emitted, so the code must
 * be set before that emission.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRegionListUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;

    /**
     * Package-private and written only by setParameter; it stays null if setParameter is never
     * called, and that null is passed straight to getRegionList.
     */
    String mCountryCode;

    @Inject
    public GetRegionListUseCase(AppRepository appRepository,
                                CheckoutRepository checkoutRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException here, while null is accepted and simply
        // clears the code.
        this.mCountryCode = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mCheckoutRepository.getRegionList(jmApp, mCountryCode));
    }
}
