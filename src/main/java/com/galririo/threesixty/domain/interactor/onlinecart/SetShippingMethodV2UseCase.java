/*
 * Sets a shipping method, given by its code, on an online cart and emits the updated cart. The
 * cart id and code stored by setParameters are read when the flatMap runs, after the app and
 * logged-in user have been zipped together. Each cart returned by the repository goes through
 * processCartPrice before subscribers receive it.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for setting the shipping method of a cart
 */
public class SetShippingMethodV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String shippingCode;

    public SetShippingMethodV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      AppRepository AppRepository, UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, AppRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Parameters are positional: cart id first, then the shipping code as a String. Wrong
        // types throw ClassCastException.
        mCartId = (Integer) parameters[0];
        shippingCode = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });
        return combineObservable.flatMap((data) -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            // Unlike the address use cases, there is no guest fallback here, so the user reaches
            // the repository exactly as zipped, null included.
            return mOnlineCartRepository.setShippingMethodForCart(appBiz, userBiz, mCartId, shippingCode)
                    .doOnNext(cartBiz -> {
                        processCartPrice(cartBiz);
                    });
        });
    }
}
