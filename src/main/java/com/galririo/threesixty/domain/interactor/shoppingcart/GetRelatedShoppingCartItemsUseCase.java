/*
 * Asks the repository for cart items related to a given cart entry and product. The two keys come
 * from a map passed to setParameter and are read later, when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.Map;

import rx.Observable;

public class GetRelatedShoppingCartItemsUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    private String mHashCode;
    private String mProductId;

    public GetRelatedShoppingCartItemsUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        // This is an unchecked cast. A missing "shoppingCart" or "product" key leaves the matching
        // field null, and a non-String value throws ClassCastException.
        Map<String, Object> inputData = (Map<String, Object>) object;
        mHashCode = (String) inputData.get("shoppingCart");
        mProductId = (String) inputData.get("product");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.getRelatedItems(mHashCode, mProductId);
    }
}
