/*
 * Adds one product to the wish list through the repository, either as a whole ProductBiz or by its
 * String id. setParameter has to be called before the observable is built, because
 * buildUseCaseObservable reads whatever setParameter last stored. The executor and post-execution
 * thread are only handed on to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.WishListRepository;

import rx.Observable;

public class AddProductToWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;

    /**
     * Set only when the parameter is a ProductBiz; when non-null it wins over mProductId.
     */
    private ProductBiz   mProductBiz;
    private String       mProductId;

    public AddProductToWishListUseCase(WishListRepository wishListRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Any other parameter is cast to String, so a non-String value throws ClassCastException
        // here. Setting an id clears any ProductBiz set before, so the last parameter given is used.
        if (parameter instanceof ProductBiz) {
            mProductBiz = (ProductBiz) parameter;
        } else {
            mProductBiz = null;
            mProductId = (String) parameter;
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // With no ProductBiz stored, the id is sent as is, so it is null if setParameter was never
        // called or was given null.
        return mProductBiz != null ? mWishListRepository.addProduct(mProductBiz) : mWishListRepository
                .addProduct(mProductId);
    }
}
