/*
 * Emits the wish list item count from the repository. It takes no input, so it can be built and
 * run without first calling setParameter.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

public class GetWishListCountUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;

    public GetWishListCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   WishListRepository wishListRepository) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    /**
     * Nothing is read from the parameter; any value, null included, is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Whatever the repository's observable emits is passed on unchanged.
        return mWishListRepository.getItemCount();
    }
}
