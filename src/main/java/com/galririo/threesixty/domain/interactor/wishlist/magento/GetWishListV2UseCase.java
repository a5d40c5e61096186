/*
 * Loads one page of the signed-in user's Magento wish list and stores it locally. setParameter
 * records the page size and page number. buildUseCaseObservable zips the app, logged-in user and
 * shopping cart streams into one map, fetches the page from the wish list repository, and passes
 * it with the cart through the inherited processWishList. It then writes the result through
 * updateLocalMagentoWishList and emits the processed list when that reports success, and a null
 * item otherwise. The repository fields and processWishList come from GetMagentoWishListUseCase.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetWishListV2UseCase extends GetMagentoWishListUseCase {

    /**
     * The fetch lambda reads these paging values when the chain runs at subscription, not when the
     * observable is built.
     */
    private int pageSize;
    private int pageNumber;

    @Inject
    public GetWishListV2UseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                WishListRepository wishListRepository,
                                ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository,
                userRepository, wishListRepository, shoppingCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a map with key 0 for page size and key 1 for page number, for
        // example {0: 20, 1: 2}. A missing key gives null, and unboxing it to int throws
        // NullPointerException.
        Map<Integer, Object> inputData = (Map) object;
        pageSize = (int) inputData.get(0);
        pageNumber = (int) inputData.get(1);
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> jmAppObservable
                = mAppRepository.getApp();

        Observable<UserBiz> jmUserObservable
                = mUserRepository.getLoggedInUser();

        Observable<ShoppingCartBiz> jmCartObservable
                = mShoppingCartRepository.getShoppingCart();

        // zip waits until cart, user and app have each emitted and pairs their items in order. The
        // map is built once per full set, and nothing is emitted if any source completes empty.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmCartObservable,
                jmUserObservable,
                jmAppObservable,
                (jmCart, jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    // The keys put here must match the lookups below exactly, including the
                    // capital J in "JmCart".
                    dataCombined.put("JmCart", jmCart);
                    return dataCombined;
                });

        return combineObservable.flatMap((Func1<HashMap<String, Object>, Observable<?>>) dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            ShoppingCartBiz shoppingCartBiz = (ShoppingCartBiz) dataCombined.get("JmCart");
            return mWishListRepository.getMagentoWishList(appBiz, userBiz, pageSize, pageNumber)
                    .flatMap((Func1<WishListV2Biz, Observable<?>>) listItem -> {
                        WishListV2Biz wishListV2Biz = processWishList(listItem, shoppingCartBiz);
                        return mWishListRepository.updateLocalMagentoWishList(wishListV2Biz)
                                .flatMap((Func1<Boolean, Observable<?>>) saved -> {
                                    // A false save yields a null item rather than an error, so
                                    // subscribers must check for null.
                                    if (saved) {
                                        return Observable.just(wishListV2Biz);
                                    } else {
                                        return Observable.just(null);
                                    }
                                });
                    });
        });
    }
}
