/*
 * Sets a new quantity on the cart item identified by a hash code, taking both values from a map
 * passed to setParameter and delegating to the repository.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.Map;

import rx.Observable;

public class UpdateShoppingCartQuantityUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;
    private String hashCode;
    private int newQuantity;

    public UpdateShoppingCartQuantityUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The map needs an "id" String and a "quantity" Integer; a missing quantity throws
        // NullPointerException on unboxing, and a non-Integer value throws ClassCastException.
        Map<String, Object> inputData = (Map<String, Object>) object;
        hashCode = (String) inputData.get("id");
        newQuantity = (int) inputData.get("quantity");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses the values from the latest setParameter call; if it was never called, hashCode is
        // null and newQuantity is 0.
        return mShoppingCartRepository.updateQuantity(hashCode, newQuantity);
    }
}
