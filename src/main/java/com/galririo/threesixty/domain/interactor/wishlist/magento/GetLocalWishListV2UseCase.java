/*
 * Builds an RxJava stream that reads the shopping cart, then the wish list, and emits the result
 * of the inherited processWishList for each pair; the use case takes no parameter.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLocalWishListV2UseCase extends GetMagentoWishListUseCase {

    @Inject
    public GetLocalWishListV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    /**
     * Ignores its argument; buildUseCaseObservable reads only the two repositories.
     */
    @Override
    public void setParameter(Object param) {
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The wish-list read is nested inside the cart's flatMap, so it starts only after the cart
        // emits. If the cart emits twice, the wish list is fetched twice, and if the cart
        // completes empty, nothing is emitted. An error from either source ends the stream with
        // that error.
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();
        return jmCartObservable.flatMap(jmCart -> {
            return mWishListRepository.getMagentoWishList().flatMap(jmWishListV2 -> {
                // Wrapping the result in Observable.just inside flatMap gives exactly one emission
                // per wish list, the same as a map would.
                return Observable.just(processWishList(jmWishListV2, jmCart));
            });
        });
    }
}
