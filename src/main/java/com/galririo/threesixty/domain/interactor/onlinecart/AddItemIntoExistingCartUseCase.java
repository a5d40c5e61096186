/*
 * Adds a product with its chosen selection to an existing online cart given by its id.
 * setParameters must run first; the built observable then pairs the current app with the logged-in
 * user via zip and, for each pair, forwards both with the stored parameters to the cart
 * repository, whose stream becomes the result.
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

public class AddItemIntoExistingCartUseCase extends BaseOnlineCartUseCase {

    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private Integer mCartId;

    public AddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          UserRepository userRepository,
                                          OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Order is fixed: product, selection, cart id; a wrong type throws ClassCastException, fewer
     * than three arguments throw ArrayIndexOutOfBoundsException and extra ones are ignored.
     */
    @Override
    public void setParameters(Object... objects) {
        mProductBiz = (ProductBiz) objects[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
        mCartId = (Integer) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip emits one map per matched app/user pair, so if either source completes without
        // emitting, the repository is never called.
        Observable<Map<String, Object>> combineObservable
                = Observable.zip(appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    // The keys "app" and "user" must match the lookups in the flatMap below, or
                    // the casts there receive null.
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // The fields are read when a pair arrives, not when the observable is built, so values set
        // before emission are the ones sent.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mOnlineCartRepository.addItemIntoExistingCart(
                    appBiz,
                    userBiz,
                    mProductBiz,
                    mCartItemSelectionBiz,
                    mCartId);
        });
    }
}
