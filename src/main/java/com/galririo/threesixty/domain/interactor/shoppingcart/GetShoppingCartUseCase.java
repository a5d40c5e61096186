/*
 * Loads the shopping cart from the repository. For each cart it emits, it runs the base class's
 * processCartItemPrice with the app type given to setParameter before the cart reaches
 * subscribers.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import rx.Observable;

public class GetShoppingCartUseCase extends GetShoppingCartBaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;
    /**
     * Stays null if setParameter is never called, and is then passed to processCartItemPrice as
     * null.
     */
    private JmConstants.AppType mAppType;

    @Inject
    public GetShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        super(appRepository, threadExecutor, postExecutionThread);

        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        mAppType = (JmConstants.AppType) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // doOnNext acts as a side effect on each emitted cart and does not replace it, so
        // subscribers receive the same object after processing.
        return mShoppingCartRepository.getShoppingCart()
                .doOnNext(jmCart -> processCartItemPrice(jmCart, mAppType));

    }
}
