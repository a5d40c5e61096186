/*
 * Sends a change to one wishlist item's options through the wishlist repository, once the current
 * app and the logged-in user are known. A caller must pass a WishListItemV2Biz to setParameter
 * before the stream built by buildUseCaseObservable runs. That method zips the app and user
 * streams into a keyed map, then flat-maps each pair into the repository's option-update call with
 * the stored item.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * Update the options of a wishlist item, Magento
 */

public class UpdateWishListOptionV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Set only by setParameter. The flatMap lambda reads this field when it runs, not when the
     * stream is built, so the value present at emission time is the one sent.
     */
    private WishListItemV2Biz wishListItem;

    @Inject
    public UpdateWishListOptionV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Unchecked cast: an argument of another type throws ClassCastException here, while null
        // passes and is stored.
        this.wishListItem = (WishListItemV2Biz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs the n-th user with the n-th app emission and completes when either source
        // completes, so if either source emits nothing the update is never issued.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmUserObservable,
                jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();

                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        // The keys read here must match the ones written in the zip function above, or the casts
        // receive null.
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mWishListRepository.updateMagentoWishListOption(appBiz, userBiz, wishListItem);
        });
    }
}
