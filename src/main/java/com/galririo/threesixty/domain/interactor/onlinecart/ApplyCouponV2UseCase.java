/*
 * Applies a coupon code to the cart with the given id. After setParameters stores the id and code,
 * the built observable zips the current app with the logged-in user, then flatMaps that pair into
 * the repository's promotion-code call and passes each emitted cart through processCartPrice
 * before subscribers see it.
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

public class ApplyCouponV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String mCouponCode;

    public ApplyCouponV2UseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Expects the cart id first and the coupon code second; swapping them throws
     * ClassCastException.
     */
    @Override
    public void setParameters(Object... objects) {
        mCartId = (Integer) objects[0];
        mCouponCode = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Nothing reaches the repository unless both the app and the user sources emit.
        Observable<Map<String, Object>> combineObservable
                = Observable.zip(appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            // doOnNext runs processCartPrice on each cart as it passes, before downstream
            // subscribers receive it; an exception thrown there becomes an error on the stream.
            return mOnlineCartRepository.addPromotionCodeToCart(
                    appBiz,
                    userBiz,
                    mCartId,
                    mCouponCode)
                    .doOnNext(cartBiz -> processCartPrice(cartBiz));
        });
    }
}
