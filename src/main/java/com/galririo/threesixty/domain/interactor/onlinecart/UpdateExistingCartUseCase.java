/*
 * Updates an existing online-cart entry with a new product and option selection. The caller first
 * passes the product, selection, cart id and item id through setParameters. Building the
 * observable then zips the app record with the logged-in user. It hands both, plus the stored
 * parameters, to the online-cart repository and emits the repository's result unchanged.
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

public class UpdateExistingCartUseCase extends BaseOnlineCartUseCase {

    /**
     * Set only by setParameters and read when the repository call is made, so they must be set
     * before the observable is built or the call receives nulls.
     */
    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private Integer mCartId;
    private Integer mItemId;

    public UpdateExistingCartUseCase(ThreadExecutor threadExecutor,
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
        // Arguments are positional: product, selection, cart id, item id. A shorter array throws
        // ArrayIndexOutOfBoundsException, and an argument of the wrong type throws
        // ClassCastException.
        this.mProductBiz = (ProductBiz) objects[0];
        this.mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
        this.mCartId = (Integer) objects[2];
        this.mItemId = (Integer) objects[3];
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

        // The map only carries the pair across the zip; the keys read here must match those put
        // above, or the casts yield null.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mOnlineCartRepository.updateExistingCart(appBiz,
                    userBiz,
                    mProductBiz,
                    mCartItemSelectionBiz,
                    mCartId,
                    mItemId);
        });
    }

}
