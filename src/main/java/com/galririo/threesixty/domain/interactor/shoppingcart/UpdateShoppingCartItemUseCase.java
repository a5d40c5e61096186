/*
 * Saves an edited cart item, choosing a repository path by comparing the item's stored hash code
 * with one rebuilt from its current product. setParameter must supply a ShoppingCartItemBiz before
 * buildUseCaseObservable runs. When the hash is unchanged, the item is either re-added or has its
 * quantity updated in place. When it changed, the item is moved to the new hash or merged into an
 * item already stored there, and combined operations emit the AND of both repository results.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

public class UpdateShoppingCartItemUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;
    /**
     * Set by setParameter and read by buildUseCaseObservable; its hash code must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    private ShoppingCartItemBiz mShoppingCartItemBiz;

    public UpdateShoppingCartItemUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        mShoppingCartItemBiz = (ShoppingCartItemBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        String currentHashCode = mShoppingCartItemBiz.getHashCode();
        // Rebuilding the hash from the product's current state shows whether the edit changed the
        // key the item is stored under.
        String updatedHashCode = ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz());

        Observable updateObservable;
        if (currentHashCode.equalsIgnoreCase(updatedHashCode)) {
            System.out.println("Hash code match ");
            String productType = mShoppingCartItemBiz.getProductBiz().getType();
            // For grouped products the same key is kept, but the stored entry is deleted and the
            // whole item is added again rather than only its quantity being changed.
            if ("grouped".equalsIgnoreCase(productType)) {
                Observable<Boolean> insertObservable =
                    mShoppingCartRepository.deleteShoppingCartItem(currentHashCode);

                Observable<Boolean> deleteObservable =
                    mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);

                // zipWith emits once both repository observables have emitted, so the update
                // reports true only if both the delete and the add returned true.
                updateObservable = insertObservable.zipWith(deleteObservable,
                    (insertStatus, updateStatus) -> insertStatus && updateStatus);
            } else {
                int newQuantity = mShoppingCartItemBiz.getQuantity();
                updateObservable = mShoppingCartRepository.updateQuantity(currentHashCode, newQuantity);
            }
        } else {
            System.out.println("Hash code not match ");
            Observable<ShoppingCartItemBiz> itemObservable =
                mShoppingCartRepository.getCartItem(updatedHashCode);
            // Whether an item already exists under the new hash decides between moving this item
            // and merging it into that entry.
            updateObservable = itemObservable.flatMap(jmCartItem -> {
                if (jmCartItem == null) {
                    System.out.println("No existing item found --> insert --> start");
                    mShoppingCartItemBiz.setHashCode(updatedHashCode);
                    // no item with the new hash yet: drop the old entry and insert this one
                    Observable<Boolean> insertObservable =
                        mShoppingCartRepository.deleteShoppingCartItem(currentHashCode);

                    Observable<Boolean> deleteObservable =
                        mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);

                    return insertObservable.zipWith(deleteObservable,
                        (insertStatus, updateStatus) -> {
                            System.out.println("No existing item found --> insert --> success");
                            return insertStatus && updateStatus;
                        });
                } else {
                    System.out.println("Existing item found --> update --> start");
                    // merge into the existing item: drop the old entry and add its quantity
                    int newQuantity = jmCartItem.getQuantity() + mShoppingCartItemBiz.getQuantity();
                    Observable<Boolean> insertObservable =
                        mShoppingCartRepository.deleteShoppingCartItem(currentHashCode);

                    Observable<Boolean> deleteObservable =
                        mShoppingCartRepository.updateQuantity(updatedHashCode, newQuantity);

                    return insertObservable.zipWith(deleteObservable,
                        (insertStatus, updateStatus) -> {
                            System.out.println("No existing item found --> update --> success");
                            return insertStatus && updateStatus;
                        });
                }
            });

        }

        return updateObservable;
    }
}
