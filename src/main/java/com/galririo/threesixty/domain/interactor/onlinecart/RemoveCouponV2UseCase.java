/*
 * Zips the current app and logged-in user, then asks
 * OnlineCartRepository.removePromotionCodeToCart to drop the given code from the given cart,
 * recalculating the cart price on each result. Unlike the single-parameter use cases, both inputs
 * arrive together through setParameters, cart id first and coupon code second. Both are read only
 * when the repository call is made, not when the observable is built.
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
 * Removes a coupon code from the online cart.
 */
public class RemoveCouponV2UseCase extends BaseOnlineCartUseCase {

    /**
     * Boxed, so a null cart id is passed through unchanged to the repository.
     */
    private Integer mCartId;
    private String mCouponCode;

    public RemoveCouponV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 AppRepository appRepository, UserRepository userRepository,
                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Expects at least two arguments. Fewer throws ArrayIndexOutOfBoundsException, and wrong
        // types throw ClassCastException. The base setParameters is not called here.
        mCartId = (Integer) objects[0];
        mCouponCode = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable,
                        (appBiz, userBiz) -> {
                            Map<String, Object> data = new HashMap<>();
                            data.put("app", appBiz);
                            data.put("user", userBiz);
                            return data;
                        });

        return combineObservable
                .flatMap(data -> {
                    AppBiz appBiz = (AppBiz) data.get("app");
                    UserBiz userBiz = (UserBiz) data.get("user");
                    // Only processCartPrice is applied to the returned cart; processCartItemPrice
                    // is not run in this use case.
                    return mOnlineCartRepository.removePromotionCodeToCart(
                            appBiz, userBiz, mCartId, mCouponCode)
                            .doOnNext(cartBiz -> processCartPrice(cartBiz));
                });
    }
}
