/*
 * Builds the reactive request that adds one wish-list item for the logged-in user and reports
 * success as a Boolean. setParameter stores the item. buildUseCaseObservable zips the app with the
 * logged-in user and passes both, with the stored item, to the wish-list repository. Each returned
 * item becomes true, or false when it is null.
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

public class AddWishListV2UseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Holds the item from setParameter; it is null until that method has run and is read only when
     * the repository call is made after subscription.
     */
    private WishListItemV2Biz wishListItem;

    @Inject
    public AddWishListV2UseCase(AppRepository appRepository,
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
        // An argument that is not a WishListItemV2Biz throws ClassCastException here; null is
        // accepted and stored.
        wishListItem = (WishListItemV2Biz) object;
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

            // flatMap runs once per zipped pair, so if the app and user sources each emit more
            // than once, the item is added once per pair.
            return mWishListRepository.addMagentoWishList(appBiz,
                                userBiz, wishListItem)
                    .flatMap(jmWishListItemV2 -> {
                        // Any non-null returned item counts as added and its contents are not
                        // inspected; a repository error skips this mapping and reaches the
                        // subscriber as an error.
                        boolean isAdded = true;

                        if (jmWishListItemV2 == null) {
                            isAdded = false;
                        }

                        return Observable.just(isAdded);
                    });
        });
    }
}
