/*
 * Writes per-item description and quantity changes through the wishlist repository, then refreshes
 * the locally stored wishlist so that it matches them. setParameter must first receive a map whose
 * Integer key 0 holds the descriptions and key 1 the quantities, both keyed by item id.
 * buildUseCaseObservable zips the app and user streams and calls the repository update. After each
 * result it fetches the wishlist, patches matching items with the same two maps, and saves the
 * result locally. The two maps are therefore shared by the remote update and the local patch.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Update wishlist item descriptions and quantities, Magento
 */

public class UpdateWishListV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Keyed by item id. Either map may be null, and processWishList then skips it.
     */
    private Map<String, String> descriptions;
    private Map<String, Integer> qties;

    @Inject
    public UpdateWishListV2UseCase(AppRepository appRepository,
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
        // Unchecked casts. A missing key 0 or 1 leaves the matching map null instead of failing,
        // while a value of the wrong type fails only when it is later used.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.descriptions = (Map<String, String>) inputData.get(0);
        this.qties = (Map<String, Integer>) inputData.get(1);
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmUserObservable,
                jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();

                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            // The Boolean result is not examined. Every emission from the update, true or false,
            // triggers a fetch and a local save.
            return mWishListRepository.updateMagentoWishList(appBiz, userBiz, descriptions, qties)
                    .flatMap(aBoolean -> updateLocalWishListQuantity());
        });
    }

    private Observable updateLocalWishListQuantity() {
        // Fetches the current wishlist and patches it in memory with the parameter maps before it
        // is saved.
        Observable<WishListV2Biz> jmAppObservable =
                mWishListRepository.getMagentoWishList()
                        .flatMap(jmWishListV2 -> Observable.just(processWishList(jmWishListV2)));

        // Whatever the local save emits becomes the use case's result for subscribers.
        return jmAppObservable.flatMap(jmWishListV2 ->
                mWishListRepository.updateLocalMagentoWishList(jmWishListV2));
    }

    /**
     * Mutates the items of the given wishlist in place and returns the same object. Item ids are
     * matched to map keys ignoring case, so a key "ab12" updates an item whose id is "AB12". A
     * null item id never matches, because equalsIgnoreCase(null) is false, while a null map key
     * throws a NullPointerException. The cost is map entries times items: 3 entries over 10 items
     * make 30 comparisons.
     */
    private WishListV2Biz processWishList(WishListV2Biz wishListV2Biz) {
        if (qties != null) {
            // If two keys differ only in case, both match the same item, and the entry visited
            // last in the map's iteration order wins.
            for (Map.Entry<String, Integer> entry : qties.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (entry.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setQty(entry.getValue());
                    }
                }
            }
        }

        // Descriptions are applied after quantities, but they set a different field, so the order
        // does not change the outcome.
        if (descriptions != null) {
            for (Map.Entry<String, String> entry : descriptions.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (entry.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setDescription(entry.getValue());
                    }
                }
            }
        }

        return wishListV2Biz;
    }
}
