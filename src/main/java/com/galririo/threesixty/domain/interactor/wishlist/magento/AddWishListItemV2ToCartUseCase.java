/*
 * Builds the reactive request that adds chosen wish-list items of the logged-in user to the cart.
 * setParameter must run first to store the item map. buildUseCaseObservable then zips the app and
 * the logged-in user into a map. It passes both, with the stored item map, to the wish-list
 * repository, whose observable is the result.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AddWishListItemV2ToCartUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Set only by setParameter and null until then.
     */
    private Map<String, Integer> items;

    @Inject
    public AddWishListItemV2ToCartUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          WishListRepository wishListRepository,
                                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a map keyed by Integer whose entry at key 0 is the item map; a non-Map argument
        // throws ClassCastException, and a missing key 0 leaves items null. Because generic types
        // are erased, wrong key or value types inside the maps are not caught here.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;

        items = (Map<String, Integer>) inputData.get(0);
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable,
                        (jmUser, jmApp) -> {
                            HashMap<String, Object> dataCombined = new HashMap<>();
                            dataCombined.put("jmUser", jmUser);
                            dataCombined.put("jmApp", jmApp);

                            return dataCombined;
                        });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            // items is read when this lambda runs after subscription, not when the observable is
            // built. A setParameter call made before the zip emits therefore changes what is sent.
            return mWishListRepository.addMagentoWishListItemToCart(appBiz,
                    userBiz, items);

        });
    }
}
