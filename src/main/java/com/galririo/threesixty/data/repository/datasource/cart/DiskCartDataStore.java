/*
 * Keeps the whole cart as one CartListData object in FileDataSource under the key "shopping_cart".
 * Every operation first loads it through getCart, which writes and re-reads an empty cart when
 * nothing is stored. Mutating operations change that loaded object in memory, recompute its count
 * as the sum of entry quantities, and write the whole object back. getCount recomputes its total
 * separately, so for grouped products it can differ from the stored count.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import android.util.Log;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.file.FileDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DiskCartDataStore implements CartDataStore {

    private final FileDataSource mFileDataSource;

    public DiskCartDataStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> insertItem(final CartItemData item) {
        // A null item emits false and never touches storage.
        if (item == null) {
            return Observable.just(Boolean.FALSE); // item does not exits
        } else {
            Observable<CartListData> observableCartEntity = getCart();
            return observableCartEntity.flatMap(cart -> {

                // Add item to cart
                Map<String, CartItemData> cartItemList = cart.getItems();
                // Entries are keyed by hash code, so inserting an item with an existing hash
                // replaces that entry rather than adding to its quantity.
                String hashCode = item.getHashCode();
                // An empty cart from createEmptyCart has no items map, so one is created here.
                if (cartItemList == null) cartItemList = new HashMap<>();

                // If already exist, override
                cartItemList.put(hashCode, item);
                cart.setItems(cartItemList);

                // Update cart item count
                int itemCount = 0;
                // The stored count is the sum of quantities, not the number of entries: entries
                // with quantities 2 and 3 give 5.
                for (CartItemData itemEntity : cartItemList.values()) {
                    itemCount += itemEntity.getQuantity();
                }
                cart.setCount(itemCount);

                // Any existing file is evicted before the write; the result emitted is whatever
                // put emits.
                if (mFileDataSource.isFileExist("shopping_cart")) {
                    mFileDataSource.evictFile("shopping_cart");
                }
                return mFileDataSource.put("shopping_cart", cart, CartListData.class);
            });
        }
    }

    @Override
    public Observable<CartListData> getCart() {
        // A null emission means no cart is stored yet: an empty cart is written, then read back,
        // so callers receive the stored empty cart instead of null.
        return mFileDataSource.get("shopping_cart", CartListData.class)
                .flatMap(o -> {
                    if (o == null) {
                        Observable<Boolean> successObservable = createEmptyCart();
                        // The Boolean from the write is ignored; the cart is re-read whatever it
                        // was.
                        return successObservable.flatMap(success
                                -> mFileDataSource
                                .get("shopping_cart", CartListData.class)
                                .map(o1 -> ((CartListData) o1)));
                    }
                    return Observable.just((CartListData) o);
                });
    }

    @Override
    public Observable<Integer> getCount() {
        Observable<CartListData> observableCartEntity = getCart();
        // Grouped products (type compared case-insensitively) count the input quantities of their
        // grouped items instead of the entry quantity. For example, a grouped entry with inputs 1
        // and 4 plus a plain entry of quantity 2 gives 7. Each entry needs a product, and a
        // grouped product needs a grouped-items list.
        return observableCartEntity.flatMap(cartEntity -> {
            int count = 0;
            if (cartEntity != null && cartEntity.getItems() != null) {
                Collection<CartItemData> cartItemEntities = cartEntity.getItems().values();
                if (!cartItemEntities.isEmpty()) {
                    for (CartItemData item : cartItemEntities) {
                        int totalCountOfGroupProduct = 0;
                        ProductItemData productItemEntity = item.getProduct();
                        if ("grouped".equalsIgnoreCase(productItemEntity.getType())) {
                            List<GroupedItemData> groupedItemEntities =
                                    productItemEntity.getGroupedItems();
                            for (GroupedItemData itemEntity : groupedItemEntities) {
                                totalCountOfGroupProduct += itemEntity.getInputQuantity();
                            }
                        } else {
                            totalCountOfGroupProduct = item.getQuantity();
                        }
                        count += totalCountOfGroupProduct;
                    }
                }
            }
            return Observable.just(count);
        });
    }

    @Override
    public Observable<Boolean> deleteItem(final String hashCode) {
        // A null hash code emits false without loading the cart.
        if (hashCode == null) {
            return Observable.just(Boolean.FALSE); // item does not exits
        } else {
            Observable<CartListData> observableCartEntity = getCart();
            return observableCartEntity.flatMap(cartEntity -> {
                // A null items map is treated as an empty cart.
                Map<String, CartItemData> cartItemEntityList = cartEntity.getItems();
                Observable<Boolean> observable;
                // An absent hash code emits true and leaves the stored cart unchanged, whereas
                // updateQuantity emits false for a missing entry.
                if (cartItemEntityList != null && cartItemEntityList.containsKey(hashCode)) {
                    cartItemEntityList.remove(hashCode);
                    cartEntity.setItems(cartItemEntityList);

                    // The count is recomputed from the remaining entries after removal.
                    int itemCount = 0;
                    for (Map.Entry<String, CartItemData> item : cartItemEntityList.entrySet()) {
                        CartItemData cartItemEntity = item.getValue();
                        itemCount += cartItemEntity.getQuantity();
                    }
                    cartEntity.setCount(itemCount);
                    Log.d(getClass().getSimpleName(), "Delete item -->  " + hashCode);
                    observable = mFileDataSource
                            .put("shopping_cart", cartEntity, CartListData.class);
                } else {
                    // Item does not exist in cart
                    observable = Observable.just(Boolean.TRUE);
                }
                return observable;
            });
        }
    }

    @Override
    public Observable<Integer> getItemQuantity(final String hashCode) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            // A missing map or an absent entry yields quantity 0.
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            int quantity = 0;
            if (mapCartItemList != null && !mapCartItemList.isEmpty()
                    && mapCartItemList.containsKey(hashCode)) {
                quantity = mapCartItemList.get(hashCode).getQuantity();
            }
            return Observable.just(quantity);
        });
    }

    @Override
    public Observable<CartItemData> getCartItem(final String hashCode) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            // Emits null when the entry is absent, so subscribers must handle a null item.
            return mapCartItemList != null && mapCartItemList.containsKey(hashCode) ?
                    Observable.just(mapCartItemList.get(hashCode)) : Observable.just(null);
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(final String hashCode, final int newQuantity) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            // newQuantity is stored as given, including zero or negative values, and summed into
            // the count. With quantities 2 and 3, setting the second to 0 gives a count of 2.
            if (mapCartItemList != null && mapCartItemList.containsKey(hashCode)) {
                CartItemData cartItemEntity = mapCartItemList.get(hashCode);
                // This changes the entry object inside the map that getCart loaded, so the write
                // below carries the new quantity.
                cartItemEntity.setQuantity(newQuantity);
                cartListEntity.setItems(mapCartItemList);

                int itemCount = 0;
                for (Map.Entry<String, CartItemData> item : mapCartItemList.entrySet()) {
                    CartItemData entity = item.getValue();
                    itemCount += entity.getQuantity();
                }
                cartListEntity.setCount(itemCount);
                // Unlike insertItem, the file is written without evicting it first.
                return mFileDataSource
                        .put("shopping_cart", cartListEntity, CartListData.class);
            } else {
                // Item does not exist in cart
                return Observable.just(Boolean.FALSE);
            }
        });
    }

    @Override
    public Observable<Boolean> removeAllItems() {
        // The eviction happens at call time, not on subscription. True is emitted whether or not a
        // file existed, and the next getCart recreates an empty cart.
        if (mFileDataSource.isFileExist("shopping_cart")) {
            mFileDataSource.evictFile("shopping_cart");
        }
        return Observable.just(Boolean.TRUE);
    }

    @Override
    public Observable<List<CartItemData>> getRelatedItems(final String hashCode,
                                                          final String productId) {
        Observable<CartListData> observableCartEntity = getCart();

        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();

            List<CartItemData> cartItemDataList = new ArrayList<>();
            // A null items map yields an empty list.
            if (mapCartItemList == null) return Observable.just(cartItemDataList);
            // An entry matches when its product id, case-insensitively, equals productId. The id
            // is the external id, or _id when the external id is null. Example: A has external id
            // "p1", and B has no external id and _id "P1". With hashCode A and productId "p1" the
            // result is [B]. Entries with no id never match, and a null productId matches nothing.
            for (CartItemData cartItemData : mapCartItemList.values()) {
                String tempProductId = cartItemData.getProduct().getExternalId();
                if (tempProductId == null) {
                    tempProductId = cartItemData.getProduct().get_id();
                }

                String tempHashCode = cartItemData.getHashCode();

                // When a hash code is given, the entry with that hash is excluded, and each
                // entry's own hash code must be non-null.
                if (hashCode != null) {
                    if (!tempHashCode.equalsIgnoreCase(hashCode) && tempProductId != null
                            && tempProductId.equalsIgnoreCase(productId)) {
                        cartItemDataList.add(cartItemData);
                    }
                } else {
                    if (tempProductId != null
                            && tempProductId.equalsIgnoreCase(productId)) {
                        cartItemDataList.add(cartItemData);
                    }
                }
            }

            return Observable.just(cartItemDataList);
        });
    }

    /**
     * The empty cart gets id 0 and count 0 but no items map, which is why readers check for a null
     * map.
     */
    private Observable<Boolean> createEmptyCart() {
        Log.e(getClass().getName(), "create empty cart");
        CartListData cartListEntity = new CartListData();
        cartListEntity.setCartId(0);
        cartListEntity.setCount(0);
        return mFileDataSource.put("shopping_cart",
                cartListEntity, CartListData.class);
    }
}
