/*
 * Deletes one wish list entry by its String id through the repository. The id must be given with
 * setParameter before the observable is built, since buildUseCaseObservable passes on whatever id
 * was last stored.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

public class RemoveWishListItemUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;

    private String id;

    public RemoveWishListItemUseCase(WishListRepository wishListRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException; null stores a null id, which is then
        // passed to the repository.
        id = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mWishListRepository.deleteProduct(id);
    }
}
