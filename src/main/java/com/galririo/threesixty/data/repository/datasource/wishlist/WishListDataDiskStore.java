/*
 * Keeps the wish list on disk through a FileDataSource, always under the one file key "wish_list".
 * The stored list holds either a WishListData keyed by product id or a WishListDataV2 keyed by
 * item id, and both formats share that key. Reads go through getWishList or getMagentoWishList;
 * when nothing is stored, each writes an empty list and reads it back. Insert, delete and count
 * build on those reads, so every change reads the whole list, edits its map and writes the whole
 * list back. The operations that take user and app data are not supported here and throw as soon
 * as they are called.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class WishListDataDiskStore implements WishListDataSource {

    /**
     * Backing file store. Every method reads, writes or evicts through it, and always with the key
     * "wish_list".
     */
    private final FileDataSource mFileDataSource;

    public WishListDataDiskStore(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> insertItem(final ProductItemData productItemEntity) {
        // A null product gives an Observable that emits false, and the file is never touched.
        if (productItemEntity == null) {
            return Observable.just(false);
        } else {
            // The write is chained after the read, so nothing is stored until the current list, or
            // a freshly seeded empty one, has been emitted.
            Observable<WishListData> observableWishListEntity = getWishList();
            return observableWishListEntity
                    .map(new Func1<WishListData, WishListData>() {
                        @Override
                        public WishListData call(WishListData wishListEntity) {
                            // The map key is the internal id, or the external id when that is
                            // null. For example, a product with _id null and external id "A1" is
                            // stored under "A1". Putting a key that already exists replaces that
                            // entry, so adding the same product twice keeps one entry.
                            String productId = productItemEntity.get_id();
                            if (productId == null) {
                                productId = productItemEntity.getExternalId();
                            }

                            Map<String, WishListItemData> mapItems = wishListEntity.getItems();

                            // A list read from disk may have no map yet; the new map is set back
                            // on the entity below so the write includes it.
                            if (mapItems == null) {
                                mapItems = new HashMap<>();
                            }

                            WishListItemData item = new WishListItemData();
                            item.setProductId(productId);
                            item.setProductItemEntity(productItemEntity);

                            mapItems.put(productId, item);

                            wishListEntity.setItems(mapItems);

                            return wishListEntity;
                        }
                    })
                    .flatMap(new Func1<WishListData, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(WishListData entity) {
                            // Any existing file is evicted before the put. deleteItem writes back
                            // without this step.
                            if (mFileDataSource.isFileExist("wish_list")) {
                                mFileDataSource.evictFile("wish_list");
                            }
                            // Whatever the store's put emits becomes the result of the whole
                            // insert.
                            return mFileDataSource.<WishListData>put("wish_list",
                                    entity, WishListData.class);
                        }
                    });
        }
    }

    @Override
    public Observable<Boolean> deleteItem(final String id) {
        // A null id short-circuits to false without reading the file.
        if (id == null) {
            return Observable.just(false);
        } else {
            Observable<WishListData> observableWishListEntity = getWishList();
            return observableWishListEntity
                    .flatMap(new Func1<WishListData, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(WishListData entity) {
                            Map<String, WishListItemData> mapItems = entity.getItems();
                            if (mapItems == null) {
                                mapItems = new HashMap<>();
                            }

                            // Logs every stored product id at error level before removal; this
                            // does not affect the result.
                            for (WishListItemData wishListItemData : mapItems.values()) {
                                Log.e(WishListDataDiskStore.this.getClass().getName(), "product in wish list => "
                                        + wishListItemData.getProductId());
                            }

                            // Removing an id that is absent leaves the map unchanged, but the list
                            // is still written back and the put result is still emitted.
                            mapItems.remove(id);
                            entity.setItems(mapItems);

                            return mFileDataSource.<WishListData>put("wish_list",
                                    entity, WishListData.class);
                        }
                    });
        }
    }

    @Override
    public Observable<WishListData> getWishList() {

        // The store emits null when nothing is stored under the key. That case writes an empty
        // list and reads again, so the caller gets the second read instead of the null.
        return mFileDataSource.get("wish_list", WishListData.class)
                .flatMap(new Func1<GalriRioType, Observable<WishListData>>() {
                    @Override
                    public Observable<WishListData> call(GalriRioType abstractObject) {
                        if (abstractObject == null) {
                            Observable<Boolean> successObservable = createEmptyWishList();
                            // The Boolean from the empty write is ignored; its emission only makes
                            // the second read wait until the write has finished.
                            return successObservable.flatMap(
                                    new Func1<Boolean, Observable<WishListData>>() {
                                        @Override
                                        public Observable<WishListData> call(Boolean aBoolean) {
                                            return mFileDataSource
                                                    .<GalriRioType>get("wish_list",
                                                            WishListData.class)
                                                    .map(new Func1<GalriRioType, WishListData>() {
                                                        @Override
                                                        public WishListData call(
                                                                GalriRioType abstractObject) {
                                                            // The cast relies on the store returning an instance
                                                            // of the class passed to get.
                                                            return (WishListData) abstractObject;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            return Observable.just((WishListData) abstractObject);
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 entity) {
        // A null entity emits false. Otherwise any file is evicted and the given V2 list is
        // written whole under the same key that the product-keyed format uses.
        if (entity == null) {
            return Observable.just(false);
        } else {
            if (mFileDataSource.isFileExist("wish_list")) {
                mFileDataSource.evictFile("wish_list");
            }
            return mFileDataSource.<WishListDataV2>put("wish_list",
                    entity, WishListDataV2.class);
        }
    }

    @Override
    public Observable<WishListDataV2> getMagentoWishList() {
        // Same create-if-missing flow as getWishList, but it reads and seeds the V2 format.
        return mFileDataSource.get("wish_list", WishListDataV2.class)
                .flatMap(new Func1<GalriRioType, Observable<WishListDataV2>>() {
                    @Override
                    public Observable<WishListDataV2> call(GalriRioType abstractObject) {
                        if (abstractObject == null) {
                            Observable<Boolean> successObservable = createEmptyWishListV2();
                            return successObservable.flatMap(
                                    new Func1<Boolean, Observable<WishListDataV2>>() {
                                        @Override
                                        public Observable<WishListDataV2> call(Boolean aBoolean) {
                                            return mFileDataSource
                                                    .<GalriRioType>get("wish_list",
                                                            WishListDataV2.class)
                                                    .map(new Func1<GalriRioType, WishListDataV2>() {
                                                        @Override
                                                        public WishListDataV2 call(
                                                                GalriRioType abstractObject) {
                                                            return (WishListDataV2) abstractObject;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            return Observable.just((WishListDataV2) abstractObject);
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(final String itemId) {
        // A null item id short-circuits to false without reading the file.
        if (itemId == null) {
            return Observable.just(false);
        } else {
            Observable<WishListDataV2> observableWishListEntity = getMagentoWishList();
            return observableWishListEntity
                    .flatMap(new Func1<WishListDataV2, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(WishListDataV2 entity) {
                            // Items here are keyed by item id, not product id. The map is fetched,
                            // pruned and written back whole, without evicting the file first.
                            Map<String, WishListItemDataV2> mapItems = entity.getItems();
                            if (mapItems == null) {
                                mapItems = new HashMap<>();
                            }

                            // Logs each stored item id at error level before removal; this does
                            // not affect the result.
                            for (WishListItemDataV2 wishListItemDataV2 : mapItems.values()) {
                                Log.e(WishListDataDiskStore.this.getClass().getName(), "product in wish list => "
                                        + wishListItemDataV2.getItemId());
                            }

                            mapItems.remove(itemId);
                            entity.setItems(mapItems);

                            return mFileDataSource
                                    .<WishListDataV2>put("wish_list",
                                            entity, WishListDataV2.class);
                        }
                    });
        }
    }

    @Override
    public boolean isProductInWishList(final String productId) {
        // The Gson TypeToken supplies the runtime Type that the synchronous getValue read needs.
        Type customType = new TypeToken<WishListData>() {
        }.getType();
        // Unlike the other reads, this one blocks and never creates the file. A missing list
        // counts as empty, so the answer is false.
        WishListData wishListEntity = (WishListData) mFileDataSource
                .getValue("wish_list", customType);

        if (wishListEntity == null) {
            wishListEntity = new WishListData();
        }

        Map<String, WishListItemData> mapItems = wishListEntity.getItems();

        // Lookup is by map key. insertItem sets that key to _id, or to the external id when _id is
        // null, so callers must pass the same form of id.
        return mapItems != null && mapItems.containsKey(productId);
    }

    @Override
    public Observable<Integer> getItemCount() {
        // Counting goes through getWishList, so on first use it also seeds the empty file.
        Observable<WishListData> observableWishListEntity = getWishList();
        return observableWishListEntity
                .flatMap(new Func1<WishListData, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(WishListData wishListEntity) {
                        // A null entity or a null map counts as zero. Otherwise the count is the
                        // number of distinct keys: three inserts covering two products give 2.
                        if (wishListEntity == null) {
                            return Observable.just(0);
                        } else {
                            Map<String, WishListItemData> mapItems = wishListEntity.getItems();

                            if (mapItems == null) {
                                return Observable.just(0);
                            } else {
                                return Observable.just(mapItems.size());
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        // The eviction is deferred until subscription. It then emits true and completes whether or
        // not a file existed.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (mFileDataSource.isFileExist("wish_list")) {
                    mFileDataSource.evictFile("wish_list");
                }

                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }


    //region Disable functions

    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                                     AppEntityData appEntityData,
                                                                     int pageSize, int currentPage) {
        // This method and every other one in this region throw straight from the call, not through
        // an erroring Observable, so callers see the exception before any subscription.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                                  AppEntityData appEntityData,
                                                                  WishListItemData itemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                           AppEntityData appEntityData,
                                                           WishListItemData itemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                         AppEntityData appEntityData, String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData,
                                                     AppEntityData appEntityData,
                                                     Map<String, String> descriptionGroup, Map<String, Integer> qtyGroup) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                            AppEntityData appEntityData,
                                                            Map<String, Integer> mapIdQuantity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                               AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    //endregion

    private Observable<Boolean> createEmptyWishList() {
        // Writes a fresh WishListData without evicting first. Only getWishList calls it, when its
        // read found nothing.
        Log.i(this.getClass().getName(), "create empty wish list");
        WishListData entity = new WishListData();
        return mFileDataSource.<WishListData>put("wish_list",
                entity, WishListData.class);
    }

    /**
     * V2 counterpart of createEmptyWishList. Only getMagentoWishList calls it, when its read found
     * nothing.
     */
    private Observable<Boolean> createEmptyWishListV2() {
        Log.i(this.getClass().getName(), "create empty wish list");
        WishListDataV2 entity = new WishListDataV2();
        return mFileDataSource.<WishListDataV2>put("wish_list",
                entity, WishListDataV2.class);
    }
}
