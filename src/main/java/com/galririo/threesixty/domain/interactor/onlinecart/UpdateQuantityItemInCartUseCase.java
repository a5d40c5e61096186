/*
 * Changes the quantity of one item in an online cart and reprices the cart that comes back.
 * setParameters must run first with cart id, cart item id, quantity and app type. Building the
 * observable zips the app record with the logged-in user and asks the online-cart repository for
 * the quantity update. It then runs the inherited item-price and cart-price steps on each emitted
 * cart before passing it on.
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

public class UpdateQuantityItemInCartUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;

    /**
     * Stored as a primitive, so a null quantity argument fails with NullPointerException when
     * unboxed in setParameters.
     */
    private int mQty;

    private Integer mCartItemId;

    /**
     * Used only when recomputing item prices after the update.
     */
    private JmConstants.AppType mAppType;

    public UpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread,
                appRepository,
                userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // The order differs from the existing-cart update: cart id, cart item id, quantity, app
        // type; a wrong type throws ClassCastException.
        this.mCartId = (Integer) objects[0];
        this.mCartItemId = (Integer) objects[1];
        this.mQty = (Integer) objects[2];
        this.mAppType = (JmConstants.AppType) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mOnlineCartRepository.updateQuantityOfItemInCart(appBiz,
                    userBiz,
                    mCartId,
                    mCartItemId,
                    mQty).doOnNext(cartBiz -> {
                // doOnNext changes the emitted cart in place, so subscribers receive it already
                // repriced; item prices are processed before the cart price.
                processCartItemPrice(cartBiz, mAppType);
                processCartPrice(cartBiz);
            });
        });
    }

}
