/*
 * Adds a cart item to the shopping cart, merging it with any stored entry that has the same
 * product hash code. setParameter stores the item and stamps its hash code. buildUseCaseObservable
 * must run after it, since it reads that field to look up the stored entry and then saves either
 * the new item or the same item with merged quantities. Grouped products merge quantities per
 * child product id, and all other products merge the top-level quantity.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddItemToShoppingCartUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;
    private ShoppingCartItemBiz mShoppingCartItemBiz;

    @Inject
    public AddItemToShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any other type throws ClassCastException, and null fails on the next line.
        mShoppingCartItemBiz = (ShoppingCartItemBiz) object;
        // The hash code is derived from the product alone, and it is the key
        // buildUseCaseObservable uses to find an existing cart entry for the same product.
        mShoppingCartItemBiz.setHashCode(ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz()));
    }

    @Override
    protected Observable buildUseCaseObservable() {

        final String hashCode = mShoppingCartItemBiz.getHashCode();

        Observable<ShoppingCartItemBiz> jmCartItemObservable = mShoppingCartRepository.getCartItem(hashCode);

        return jmCartItemObservable.flatMap(jmCartItem -> {
            Observable<Boolean> observable = null;

            // There is no stored entry with this hash code, so the item is saved unchanged.
            if (jmCartItem == null) {
                observable = mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
            } else {

                String productType = mShoppingCartItemBiz.getProductBiz().getType();

                if ("grouped".equalsIgnoreCase(productType)) {
                    ProductBiz oldProduct = jmCartItem.getProductBiz();
                    List<GroupedItemBiz> oldGroupedItemList = oldProduct.getGroupedItems();
                    ProductBiz currentProduct = mShoppingCartItemBiz.getProductBiz();
                    List<GroupedItemBiz> groupedItemBizList = currentProduct.getGroupedItems();

                    if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
                        for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                            int productId = groupedItemBiz.getProductId();
                            // Example: an old child with id 7 and quantity 2 plus a new child with
                            // id 7 and quantity 1 gives 3. A new child missing from the old list
                            // keeps its own quantity, and children that appear only in the old
                            // list are not carried over.
                            int oldQuantity = findOldQuantity(productId, oldGroupedItemList);

                            int totalQuantity = groupedItemBiz.getInputQuantity() + oldQuantity;
                            groupedItemBiz.setInputQuantity(totalQuantity);
                        }
                    }

                    currentProduct.setGroupedItems(groupedItemBizList);
                    mShoppingCartItemBiz.setProductBiz(currentProduct);
                    // Amounts live on the children here, so the top-level quantity is reset to 1
                    // rather than summed.
                    mShoppingCartItemBiz.setQuantity(1);
                    observable = mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);

                } else {
                    int oldQuantity = jmCartItem.getQuantity();
                    // Example: a stored 2 plus an incoming 3 saves 5.
                    int totalQuantity = mShoppingCartItemBiz.getQuantity() + oldQuantity;
                    mShoppingCartItemBiz.setQuantity(totalQuantity);

                    observable = mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                }

            }

            return observable;
        });

    }

    /**
     * Returns the input quantity of the first old child with a matching product id, or 0 when the
     * list is null or empty or nothing matches.
     */
    private int findOldQuantity(int currentId, List<GroupedItemBiz> oldGroupedItemBizList) {
        if (oldGroupedItemBizList != null && !oldGroupedItemBizList.isEmpty()) {
            for (GroupedItemBiz groupedItemBiz : oldGroupedItemBizList) {
                if (currentId == groupedItemBiz.getProductId()) {
                    return groupedItemBiz.getInputQuantity();
                }
            }
        }

        return 0;
    }
}
