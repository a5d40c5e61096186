/*
 * Exposes the repository's count of shopping cart items as this use case's observable, and no
 * input is needed.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import javax.inject.Inject;

import rx.Observable;

public class CountShoppingCartItemsUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    @Inject
    public CountShoppingCartItemsUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * The argument is ignored, so calling this with any value, including null, has no effect.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's observable is returned as is, with no extra mapping.
        return mShoppingCartRepository.countShoppingCartItems();
    }
}
