/*
 * Fetches a payment token for one order. It loads the app and passes its app key and device key,
 * together with the order id, to the app repository's retrieveBrainTreeToken. setParameter must
 * run first, because the order id is read when the app is emitted.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class GetBrainTreeTokenUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    /**
     * Set by setParameter and read lazily inside the flatMap lambda.
     */
    String orderId;

    public GetBrainTreeTokenUseCase(final AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        Map<String, Object> dataInput = (Map<String, Object>) object;
        // Expects a Map keyed by String with the id under "orderId". If that key is absent,
        // orderId becomes null and is passed on as null.
        this.orderId = (String) dataInput.get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // The app is fetched first because the token request needs its app key and device key.
        return mAppRepository.getApp().flatMap(
                (AppBiz jmApp) -> mAppRepository.retrieveBrainTreeToken(orderId,
                        jmApp.getAppKey(),
                        jmApp.getDeviceKey()));
    }
}
