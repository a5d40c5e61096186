/*
 * Loads the shopping cart from the repository and, as each cart is emitted, passes it with the app
 * type set through setParameter to the inherited processCartItemPriceV2 before it reaches
 * subscribers.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import rx.Observable;

public class GetShoppingCartV2UseCase extends GetShoppingCartBaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;

    /**
     * Read inside the doOnNext lambda when a cart is emitted, not when the observable is built, so
     * it must be set before subscription; it stays null if setParameter was never called.
     */
    private JmConstants.AppType mAppType;

    @Inject
    public GetShoppingCartV2UseCase(ShoppingCartRepository repository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);
        mShoppingCartRepository = repository;
    }

    @Override
    public void setParameter(Object object) {
        mAppType = (JmConstants.AppType) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.getShoppingCart()
            .doOnNext(jmCart -> processCartItemPriceV2(jmCart, mAppType));
    }
}
