/*
 * Clears the shopping cart by returning the repository's removeAllShoppingCartItem observable
 * unchanged, with no mapping or error handling added here.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import javax.inject.Inject;

import rx.Observable;

public class RemoveShoppingCartUseCase extends BaseUseCase {

    /**
     * Package-private and not final, so code in the same package can reassign it after
     * construction.
     */
    ShoppingCartRepository mShoppingCartRepository;

    @Inject
    public RemoveShoppingCartUseCase(ShoppingCartRepository mShoppingCartRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mShoppingCartRepository = mShoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.removeAllShoppingCartItem();
    }
}
