/*
 * Fetches the online cart for the current app and logged-in user and adjusts its price data before
 * subscribers see it. The caller passes an app type through setParameter. buildUseCaseObservable
 * zips the app and user streams into a keyed map and loads the cart from OnlineCartRepository. It
 * then runs the base class's item-price and cart-price processing on each cart emitted.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetOnlineCartUseCase extends BaseOnlineCartUseCase {

    /**
     * Set by setParameter, and still null if that was never called before a cart arrives.
     */
    private JmConstants.AppType mAppType;

    public GetOnlineCartUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        super.setParameter(object);

        // The parameter must be a JmConstants.AppType, or this cast throws ClassCastException.
        mAppType = (JmConstants.AppType) object;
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
                    // doOnNext runs on each cart before it is passed downstream. It reads mAppType
                    // at that moment rather than when the observable was built, so a later
                    // setParameter call changes the type used by a subscription still in flight.
                    return mOnlineCartRepository.getCart(appBiz, userBiz)
                            .doOnNext(cartBiz -> {
                                // Process item price component
                                processCartItemPrice(cartBiz, mAppType);

                                // Process total price component
                                processCartPrice(cartBiz);
                            });
                });
    }
}
