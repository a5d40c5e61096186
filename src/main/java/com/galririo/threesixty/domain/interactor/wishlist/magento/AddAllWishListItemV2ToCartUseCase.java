/*
 * Builds the reactive request that moves every wish-list item of the logged-in user into the cart,
 * and takes no input of its own. buildUseCaseObservable zips the app and the logged-in user into
 * one map. It then hands both to the wish-list repository, whose observable becomes the result.
 * The two executors go only to the base class.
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

import javax.inject.Inject;

import rx.Observable;

public class AddAllWishListItemV2ToCartUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    @Inject
    public AddAllWishListItemV2ToCartUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             WishListRepository wishListRepository,
                                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    /**
     * Left empty because the request needs no caller input; any object passed in is ignored, so
     * calling it or not changes nothing.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs the nth user with the nth app, so nothing goes further until both sources have
        // emitted, and it emits at most as many maps as the shorter source; an error from either
        // source is passed down.
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable,
                        (jmUser, jmApp) -> {
                            HashMap<String, Object> dataCombined = new HashMap<>();
                            dataCombined.put("jmUser", jmUser);
                            dataCombined.put("jmApp", jmApp);

                            return dataCombined;
                        });

        // The keys read here must stay equal to the ones written in the zip function, otherwise
        // get returns null and a null app or user reaches the repository.
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mWishListRepository.addAllMagentoWishListItemToCart(appBiz, userBiz);
        });
    }
}
