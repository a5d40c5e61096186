/*
 * Removes one item from the online cart and emits the updated cart with its prices formatted. The
 * cart id, item id and app type must be set through setParameters before the observable runs. The
 * app and the logged-in user are fetched together and passed to the repository's delete call. Each
 * cart that call emits goes through the base class's item-price and cart-price processing before
 * it reaches subscribers.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DeleteItemInCartUseCase extends BaseOnlineCartUseCase {

    private int mCartId;
    private int mCartItemId;
    private JmConstants.AppType mAppType;

    public DeleteItemInCartUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository,
                                   UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    /**
     * Expects exactly this order: cart id (Integer), cart item id (Integer), app type. A wrong
     * type throws ClassCastException, a null id throws NullPointerException on unboxing, and fewer
     * than three arguments throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setParameters(Object... objects) {
        mCartId = (Integer) objects[0];
        mCartItemId = (Integer) objects[1];
        mAppType = (JmConstants.AppType) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        final Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the first app with the first user; each later pair waits for one more emission
        // from both sources.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable,
                        (appBiz, userBiz) -> {
                            Map<String, Object> data = new HashMap<>();
                            data.put("app", appBiz);
                            data.put("user", userBiz);
                            return data;
                        });

        // The id fields are read when the zipped data arrives, not when this observable is built,
        // so parameters set before that moment are the ones sent.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mOnlineCartRepository.clearSingleCartItemInCart(appBiz, userBiz,
                    mCartId, mCartItemId)
                    .doOnNext((CartBiz cartBiz) -> {
                        processCartItemPrice(cartBiz, mAppType);
                        processCartPrice(cartBiz);
                    });
        });
    }
}
