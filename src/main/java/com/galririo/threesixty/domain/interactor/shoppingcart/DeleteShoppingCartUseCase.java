/*
 * Removes one shopping cart item by returning the repository's delete observable. The item is
 * identified by the hash code string given to setParameter.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteShoppingCartUseCase extends BaseUseCase {

    ShoppingCartRepository mShoppingCartRepository;

    private String mHashCode;

    @Inject
    public DeleteShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a String, since other types throw ClassCastException. Null is
        // stored and passed on as is.
        mHashCode = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The field is read at build time, so setParameter must be called first or null is passed
        // to the repository.
        return mShoppingCartRepository.deleteShoppingCartItem(mHashCode);
    }
}
