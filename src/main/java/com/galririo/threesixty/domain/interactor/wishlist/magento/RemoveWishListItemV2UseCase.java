/*
 * Removes one item from the signed-in user's Magento wish list, first on the server and then
 * locally. setParameter stores the item id. buildUseCaseObservable zips the app and logged-in user
 * and asks the repository to remove the item remotely. Only when that reports true does it remove
 * the local copy, emitting whatever the local removal emits; otherwise it emits false.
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
import rx.functions.Func1;

public class RemoveWishListItemV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;
    /**
     * Set by setParameter and read when the chain runs at subscription, so it must be set before
     * subscribing.
     */
    private String itemId;

    @Inject
    public RemoveWishListItemV2UseCase(AppRepository appRepository,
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
        // A non-String argument throws ClassCastException here; null is stored as is.
        itemId = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable
                = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable
                = mUserRepository.getLoggedInUser();

        // zip emits only after both user and app have emitted, pairing their items in order.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable.flatMap((Func1<HashMap<String, Object>, Observable<?>>) dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            return mWishListRepository.removeMagentoWishListItem(appBiz, userBiz, itemId)
                    .flatMap((Func1<Boolean, Observable<?>>) isRemoved -> {
                        // Unboxing a null Boolean here throws NullPointerException. On false the
                        // local removal is skipped, so the local list is left untouched when the
                        // remote removal did not succeed.
                        if (isRemoved) {
                            return mWishListRepository.removeLocalWishListItemV2(itemId);
                        } else {
                            return Observable.just(false);
                        }
                    });
        });
    }
}
