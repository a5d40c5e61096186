/*
 * Adds a product with its chosen selection through the repository's new-cart call, which takes no
 * cart id. After setParameters stores the product and selection, the built observable zips the
 * current app with the logged-in user, puts both into a map, and flatMaps each map into that
 * repository call, so the repository's stream is what subscribers receive.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddItemIntoNewCartUseCase extends BaseOnlineCartUseCase {

    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;

    public AddItemIntoNewCartUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Reads only the first two arguments as product then selection; fewer than two throw
     * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
     */
    @Override
    public void setParameters(Object... objects) {
        mProductBiz = (ProductBiz) objects[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Each app emission is matched with the user emission in the same position; an empty
        // source on either side means no map and no repository call.
        Observable<Map<String, Object>> combineObservable
                = Observable.zip(appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // mProductBiz and mCartItemSelectionBiz are read inside the lambda at emission time, so
        // they must already be set by then.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mOnlineCartRepository.addItemIntoNewCart(
                    appBiz,
                    userBiz,
                    mProductBiz,
                    mCartItemSelectionBiz);
        });
    }
}
