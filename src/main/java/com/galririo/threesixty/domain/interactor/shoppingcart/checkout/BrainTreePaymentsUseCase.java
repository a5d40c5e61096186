/*
 * Sends a payment method nonce for an order through the app repository. setParameter copies the
 * order id and nonce from a String-keyed map into fields. Once the app record is emitted,
 * buildUseCaseObservable passes these fields, along with that app's app key and device key, to
 * brainTreePayment. It returns that observable unchanged.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class BrainTreePaymentsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    /**
     * Package-private and mutable; both are overwritten by each setParameter call.
     */
    String orderId;
    String paymentMethodNonce;

    public BrainTreePaymentsUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The keys are names, unlike the integer keys of the coupon use cases; a missing key
        // yields null.
        Map<String, Object> map = (Map<String, Object>) object;
        orderId = (String) map.get("orderId");
        paymentMethodNonce = (String) map.get("paymentMethodNonce");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(o -> {
            AppBiz jmApp = o;
            // The app key and device key are read from the app emitted just before, not cached.
            return mAppRepository.brainTreePayment(orderId, paymentMethodNonce, jmApp.getAppKey(), jmApp.getDeviceKey());
        });
    }
}
