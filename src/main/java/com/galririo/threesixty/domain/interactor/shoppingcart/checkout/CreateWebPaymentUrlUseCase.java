/*
 * Produces a web payment URL. It fetches the app from the app repository and passes it to the
 * checkout repository's createWebPaymentUrl. No parameters are needed, so the observable depends
 * only on the repositories.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateWebPaymentUrlUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;

    @Inject
    public CreateWebPaymentUrlUseCase(final AppRepository appRepository,
                                      final CheckoutRepository checkoutRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mAppRepository = appRepository;
    }

    /**
     * Input is ignored. Callers may pass anything, including null, without effect.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap subscribes to createWebPaymentUrl for each app emitted and merges the results,
        // so the output emits whatever the checkout repository emits for that app.
        return mAppRepository.getApp()
                .flatMap((AppBiz jmApp) -> mCheckoutRepository.createWebPaymentUrl(jmApp));
    }
}
