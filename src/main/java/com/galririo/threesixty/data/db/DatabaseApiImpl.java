/*
 * Stores server module, product, navigation-filter and message data in a local SQLite database
 * through ActiveAndroid models and their interactor helpers, and reads it back as server-shaped
 * entities. Most public methods wrap their work in RxJava's Observable.create, so nothing touches
 * storage until subscription and each subscription repeats the work; each emits one value and
 * completes, or passes the exception to onError. Multi-row writes run inside an ActiveAndroid
 * transaction that is marked successful only after the whole loop finishes. Ecommerce catalogue
 * modules take a two-step path: saveProductModuleAndItemData writes the full entity as JSON to the
 * file data source under a prefixed key, getTemporaryProductModuleDataById reads it back, and
 * saveTemporaryProducts turns its items into product rows and evicts the file.
 */
package com.galririo.threesixty.data.db;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.interactor.AaMessageInteractor;
import com.galririo.threesixty.data.db.interactor.AaModuleInteractor;
import com.galririo.threesixty.data.db.interactor.AaModuleItemInteractor;
import com.galririo.threesixty.data.db.interactor.AaNavigationFilterInteractor;
import com.galririo.threesixty.data.db.interactor.AaProductInteractor;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.ProductDataServerData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.file.FileDataSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * One shared instance is injected, so the Gson and file data source below are shared by every
 * caller; the class holds no other mutable state of its own.
 */
@Singleton
public class DatabaseApiImpl implements DatabaseApi {

    /**
     * Prefix that keeps the file keys for temporarily stored catalogue modules apart from other
     * file entries; it is applied only through makeTemporaryKey.
     */
    private static final String TEMPORARY_PREFIX_KEY = "TEMPORARY_";
    /**
     * File-backed key/value store used only for temporary catalogue module JSON: written in
     * saveProductModuleAndItemData, read in getTemporaryProductModuleDataById and evicted in
     * saveTemporaryProducts.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Serializes whole entities to the file store and parses product and category JSON strings
     * held in item data and product rows.
     */
    private final Gson mGson;

    @Inject
    public DatabaseApiImpl(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
        // Gson is created here rather than injected, so its settings are the library defaults.
        this.mGson = new Gson();
    }

    @Override
    public Observable<Boolean> saveModuleData(final List<ModuleDataServerData> moduleDataServerEntityList) {
        // The transaction and the loop run when a subscriber subscribes, not when this method is
        // called.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Groups all module and item inserts so a failure on any entity rolls back
                    // everything saved so far in this call.
                    ActiveAndroid.beginTransaction();
                    for (ModuleDataServerData serverEntity : moduleDataServerEntityList) {
                        // Module type decides the branch; a null type matches neither catalogue
                        // check and is saved like any other module.
                        String moduleType = serverEntity.getModuleType();

                        //Because We handle product module separate
                        if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)
                                || "PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
                            // Catalogue modules are skipped here because
                            // saveProductModuleAndItemData stores them, with their items turned
                            // into product rows instead of generic item rows.
                            continue;
                        }

                        // The saved module row is kept so each item below can be linked to it.
                        AaModule aaModule = AaModuleInteractor.save(serverEntity);
                        List<DataItemServerData> itemServerEntities = serverEntity.getModuleDataItems();
                        // A module with null or empty items is still saved, just without item
                        // rows.
                        if (itemServerEntities != null && !itemServerEntities.isEmpty()) {
                            for (DataItemServerData itemServerEntity : itemServerEntities) {
                                AaModuleItemInteractor.save(aaModule, itemServerEntity);
                            }
                        }
                    }
                    // Marked successful only after every entity is processed; an exception skips
                    // this line, so endTransaction in the finally block rolls the batch back.
                    ActiveAndroid.setTransactionSuccessful();
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    // Runs on both success and failure so the transaction begun above is always
                    // closed.
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<List<ModuleDataServerData>> getModuleDataByType(final String moduleType) {
        return Observable.create(new Observable.OnSubscribe<List<ModuleDataServerData>>() {
            @Override
            public void call(Subscriber<? super List<ModuleDataServerData>> subscriber) {
                try {
                    // Items are not queried here; they are read per module through itemList below.
                    List<AaModule> aaModuleList = AaModuleInteractor.loadByType(moduleType);
                    List<ModuleDataServerData> result = new ArrayList<>();
                    // With no matching modules the subscriber still gets an empty list, never
                    // null.
                    if (aaModuleList != null && !aaModuleList.isEmpty()) {
                        for (AaModule aaModule : aaModuleList) {
                            ModuleDataServerData serverEntity = AaModuleInteractor.transform(aaModule);
                            List<AaModuleItem> aaModuleItemList = aaModule.itemList();
                            // Modules without items keep whatever item list transform produced;
                            // the item list is only set when at least one item row exists.
                            if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                                List<DataItemServerData> itemList = new ArrayList<>();
                                for (AaModuleItem item : aaModuleItemList) {
                                    // Item order follows the order itemList returns.
                                    itemList.add(AaModuleItemInteractor.transform(item));
                                }

                                serverEntity.setModuleDataItems(itemList);
                            }

                            result.add(serverEntity);
                        }
                    }
                    // Emitted once after all modules are converted, so a failure on any module
                    // sends onError and no partial list.
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<ModuleDataServerData> getModuleDataById(final String moduleId) {
        return Observable.create(new Observable.OnSubscribe<ModuleDataServerData>() {
            @Override
            public void call(Subscriber<? super ModuleDataServerData> subscriber) {
                try {
                    // Looks up a single module by its id; the result may be null when no row
                    // matches.
                    AaModule aaModule = AaModuleInteractor.load(moduleId);
                    // transform is called before the null check, so what is emitted for an unknown
                    // id depends on how transform handles null.
                    ModuleDataServerData serverEntity = AaModuleInteractor.transform(aaModule);
                    if (aaModule != null) {
                        List<AaModuleItem> aaModuleItemList = aaModule.itemList();
                        if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                            List<DataItemServerData> itemList = new ArrayList<>();
                            for (AaModuleItem item : aaModuleItemList) {
                                itemList.add(AaModuleItemInteractor.transform(item));
                            }

                            serverEntity.setModuleDataItems(itemList);
                        }
                    }

                    // Emits one entity carrying its items, or the transform result alone when the
                    // module has no items.
                    subscriber.onNext(serverEntity);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<ModuleDataServerData>> getModulesByIds(final List<String> moduleIds) {
        return Observable.create(new Observable.OnSubscribe<List<ModuleDataServerData>>() {

            @Override
            public void call(Subscriber<? super List<ModuleDataServerData>> subscriber) {
                // Built before the try so the loop can append one entity per found id.
                List<ModuleDataServerData> moduleDataServerEntityList = new ArrayList<ModuleDataServerData>();
                try {
                    // Output order follows moduleIds, and a repeated id is loaded and added again;
                    // for ids [a, b, a] with all three found, three entities come out.
                    for (String moduleId : moduleIds) {
                        AaModule aaModule = AaModuleInteractor.load(moduleId);
                        // Ids with no stored module are dropped silently, so the list can be
                        // shorter than moduleIds.
                        if (aaModule != null) {
                            ModuleDataServerData serverEntity = AaModuleInteractor.transform(aaModule);
                            List<AaModuleItem> aaModuleItemList = aaModule.itemList();
                            if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                                List<DataItemServerData> itemList = new ArrayList<>();
                                for (AaModuleItem item : aaModuleItemList) {
                                    itemList.add(AaModuleItemInteractor.transform(item));
                                }

                                serverEntity.setModuleDataItems(itemList);
                            }
                            moduleDataServerEntityList.add(serverEntity);
                        }
                    }

                    // A null moduleIds list throws inside the try and reaches onError.
                    subscriber.onNext(moduleDataServerEntityList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> saveProductModuleAndItemData(final List<ModuleDataServerData> moduleEntityList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // All catalogue rows for the batch commit together; only the database work is
                    // covered, not the file write below.
                    ActiveAndroid.beginTransaction();
                    // Types other than the two catalogue kinds fall through both branches and are
                    // ignored, since saveModuleData handles them.
                    for (ModuleDataServerData serverEntity : moduleEntityList) {
                        String moduleType = serverEntity.getModuleType();

                        if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
                            // Key is the module id with the temporary prefix, matching the key
                            // getTemporaryProductModuleDataById and saveTemporaryProducts use.
                            String key = makeTemporaryKey(serverEntity.get_id());
                            // The whole entity, items included, is kept as JSON so its products
                            // can be saved later by saveTemporaryProducts.
                            String jsonData = mGson.toJson(serverEntity);
                            mFileDataSource.put2(key, jsonData);

                            //Just only save the module info.
                            //Do not save product data
                            AaModuleInteractor.save(serverEntity);

                        } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
                            // The module type is rewritten before saving, so readers see either
                            // PRODUCT_CATALOG_TEXT_BASE or PRODUCT_CATALOG depending on the
                            // navigationtype in the metadata.
                            if (isTextBaseCatalogue(serverEntity.getModuleMetaData().getData())) {
                                serverEntity.setModuleType("PRODUCT_CATALOG_TEXT_BASE");
                            } else {
                                serverEntity.setModuleType("PRODUCT_CATALOG");
                            }
                            // Saved after the type rewrite, so the stored row carries the adjusted
                            // type.
                            AaModule aaModule = AaModuleInteractor.save(serverEntity);
                            List<DataItemServerData> dataItemList = serverEntity.getModuleDataItems();
                            if (dataItemList != null && !dataItemList.isEmpty()) {
                                String productData;
                                for (DataItemServerData dataItemEntity : dataItemList) {
                                    // Each item's data field holds a product as a JSON string.
                                    productData = dataItemEntity.getData();
                                    Type customType = new TypeToken<ProductDataServerData>() {
                                    }.getType();
                                    // Gson yields null for a null or empty string, in which case
                                    // the setters below throw and the whole batch rolls back.
                                    ProductDataServerData productDataServerData = mGson.fromJson(productData, customType);
                                    // Id and position come from the item wrapper, overriding any
                                    // values inside the product JSON; the type is always set to
                                    // jm_simple.
                                    productDataServerData.set_id(dataItemEntity.get_id());
                                    productDataServerData.setType("jm_simple");
                                    productDataServerData.setPosition(dataItemEntity.getPosition());

                                    // Each product row is linked to the module row saved above.
                                    AaProductInteractor.save(aaModule, productDataServerData);
                                }
                            }
                        }
                    }
                    // Reached only when every module and product saved; otherwise the finally
                    // block rolls back all database rows from this call.
                    ActiveAndroid.setTransactionSuccessful();
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<ProductItemData> getCatalogueItemById(final String itemId) {
        return Observable.create(new Observable.OnSubscribe<ProductItemData>() {
            @Override
            public void call(Subscriber<? super ProductItemData> subscriber) {
                try {
                    // Loads one product row by id; a missing id leads to a null emission rather
                    // than an error.
                    AaProduct aaProduct = AaProductInteractor.load(itemId);
                    ProductItemData itemEntity = null;
                    if (aaProduct != null) {
                        // Converted only when the row exists, so transform never sees null here.
                        itemEntity = AaProductInteractor.transform(aaProduct);
                    }

                    // Subscribers must accept a null value when the product is not stored.
                    subscriber.onNext(itemEntity);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Rows go in the order filters, products, items, then modules, removing the
                    // rows that point at a module before the modules themselves.
                    AaNavigationFilterInteractor.delete();
                    AaProductInteractor.delete();
                    AaModuleItemInteractor.delete();
                    // Messages and temporary catalogue files are left untouched, and no
                    // transaction wraps these deletes, so a failure partway leaves the earlier
                    // tables already cleared.
                    AaModuleInteractor.delete();
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<ModuleDataServerData> getUserAuthModuleData() {
        return Observable.create(new Observable.OnSubscribe<ModuleDataServerData>() {

            @Override
            public void call(Subscriber<? super ModuleDataServerData> subscriber) {
                try {
                    // Looks up modules by the fixed type USER_AUTH.
                    List<AaModule> aaModuleList = AaModuleInteractor.loadByType("USER_AUTH");
                    ModuleDataServerData moduleDataServerEntity = null;
                    if (aaModuleList != null && !aaModuleList.isEmpty()) {
                        // Only the first module is used when several are stored, and its items are
                        // not loaded.
                        AaModule aaModule = aaModuleList.get(0);
                        moduleDataServerEntity = AaModuleInteractor.transform(aaModule);
                    }

                    // Emits null when no USER_AUTH module is stored.
                    subscriber.onNext(moduleDataServerEntity);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any failure is wrapped in DataCorruptionException so callers can tell a read
                    // failure of the auth module apart from other errors.
                    subscriber.onError(new DataCorruptionException(ex));
                }
            }
        });
    }

    @Override
    public Observable<Boolean> saveProductList(final String moduleId, final List<ProductItemData> itemEntityList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    ActiveAndroid.beginTransaction();
                    // Products are linked to an existing module row; the module itself is never
                    // created here.
                    AaModule aaModule = AaModuleInteractor.load(moduleId);
                    // When the module is missing nothing is saved, yet TRUE is still emitted
                    // below.
                    if (aaModule != null) {
                        for (ProductItemData productItemEntity : itemEntityList) {
                            AaProductInteractor.save(aaModule, productItemEntity);
                        }
                    }
                    // Committing happens only after every product in the list is saved; a failure
                    // rolls back all of them.
                    ActiveAndroid.setTransactionSuccessful();
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<List<ProductItemData>> getCatalogueItemsByIds(final Set<String> ids) {
        return Observable.create(new Observable.OnSubscribe<List<ProductItemData>>() {
            @Override
            public void call(Subscriber<? super List<ProductItemData>> subscriber) {
                try {
                    List<ProductItemData> entities = new ArrayList<>();
                    // Output order follows the set's iteration order, so it is fixed only if the
                    // caller's set keeps order.
                    for (String id : ids) {
                        AaProduct aaProduct = AaProductInteractor.load(id);
                        // Unknown ids are skipped, so the list can be shorter than ids.
                        if (aaProduct != null) {
                            ProductItemData itemEntity = AaProductInteractor.transform(aaProduct);
                            entities.add(itemEntity);
                        }
                    }

                    subscriber.onNext(entities);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    // Failures, including a null ids set, are wrapped in DataCorruptionException
                    // as in getUserAuthModuleData.
                    subscriber.onError(new DataCorruptionException(ex));
                }
            }
        });
    }

    @Override
    public Observable<Boolean> saveNavigationFilter(final String moduleId, final List<LayerNavigationData> layerNavigationDataList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The transaction begins before the try, so the finally block below always closes
                // a transaction that was actually opened.
                ActiveAndroid.beginTransaction();
                try {

                    // A null or empty list changes nothing, so existing filters for the module are
                    // kept rather than cleared.
                    if (layerNavigationDataList != null
                            && !layerNavigationDataList.isEmpty()) {
                        AaModule aaModule = AaModuleInteractor.load(moduleId);
                        // Old filters are replaced only for a module that exists; for an unknown
                        // module id nothing is deleted or saved.
                        if (aaModule != null) {
                            // Existing filters are deleted first and the new ones saved after, all
                            // in one transaction, so a failure restores the previous filters.
                            AaNavigationFilterInteractor.delete(moduleId);
                            for (LayerNavigationData entity : layerNavigationDataList) {
                                AaNavigationFilterInteractor.save(aaModule, entity);
                            }
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful();
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> deleteNavigationFilter(final String moduleId) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Removes the navigation filters of one module with no transaction and no
                    // check that the module exists.
                    AaNavigationFilterInteractor.delete(moduleId);
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(final String moduleId) {
        return Observable.create(new Observable.OnSubscribe<List<ProductItemData>>() {
            @Override
            public void call(Subscriber<? super List<ProductItemData>> subscriber) {
                try {
                    List<ProductItemData> productItemEntityList = new ArrayList<>();
                    ProductItemData productItemEntity;
                    List<AaProduct> productList =
                            AaProductInteractor.loadAllByModule(moduleId);
                    if (productList != null && !productList.isEmpty()) {
                        for (AaProduct aaProduct : productList) {
                            // Null entries in the loaded list are skipped.
                            if (aaProduct != null) {
                                productItemEntity = AaProductInteractor.transform(aaProduct);
                                productItemEntityList.add(productItemEntity);
                            }
                        }
                    }
                    // Emits an empty list when the module has no products.
                    subscriber.onNext(productItemEntityList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleAndCategory(final String moduleId, final int categoryId) {
        return Observable.create(new Observable.OnSubscribe<List<ProductItemData>>() {
            @Override
            public void call(Subscriber<? super List<ProductItemData>> subscriber) {
                try {
                    List<ProductItemData> productItemEntityList = new ArrayList<>();
                    ProductItemData productItemEntity;
                    List<AaProduct> productList =
                            AaProductInteractor.loadAllByModule(moduleId);
                    if (productList != null && !productList.isEmpty()) {
                        List<Integer> data;
                        // The categories column holds a JSON array of integer ids; the type token
                        // lets Gson build a List of Integer from it.
                        Type customType = new TypeToken<List<Integer>>() {
                        }.getType();
                        for (AaProduct aaProduct : productList) {
                            // Products with no categories value never match any category.
                            if (aaProduct != null && aaProduct.categories != null) {
                                data = mGson.fromJson(aaProduct.categories, customType);
                                // The int argument is boxed to Integer so contains compares by
                                // value; for categories "[3,7]" and categoryId 7 the product is
                                // kept, for categoryId 5 it is dropped.
                                if (data.contains(categoryId)) {
                                    productItemEntity = AaProductInteractor.transform(aaProduct);
                                    productItemEntityList.add(productItemEntity);
                                }
                            }
                        }
                    }
                    // A categories string that is not a JSON integer array throws, and the whole
                    // call ends in onError with no partial list.
                    subscriber.onNext(productItemEntityList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Loads the module data stored temporarily in a file for the given module.
     */
    @Override
    public Observable<ModuleDataServerData> getTemporaryProductModuleDataById(final String moduleId) {
        // The file read is deferred and this observable decides threading; the key matches the one
        // written by saveProductModuleAndItemData.
        Observable<String> observableString = mFileDataSource.get(makeTemporaryKey(moduleId));
        return observableString.flatMap(new Func1<String, Observable<ModuleDataServerData>>() {
            @Override
            public Observable<ModuleDataServerData> call(String s) {
                // A missing entry emits null instead of failing; otherwise the stored JSON is
                // parsed back into the full module entity, items included.
                return s == null ? Observable.<ModuleDataServerData>just(null) :
                        Observable.just(mGson.fromJson(s, ModuleDataServerData.class));
            }
        });
    }

    @Override
    public Observable<Boolean> saveTemporaryProducts(final ModuleDataServerData serverEntity) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // The module id doubles as the temporary file key below, so the entity must be
                    // the one stored earlier under this id.
                    String moduleId = serverEntity.get_id();
                    // The module row is expected to exist from saveProductModuleAndItemData, which
                    // saved only the module for ecommerce catalogues.
                    AaModule aaModule = AaModuleInteractor.load(moduleId);
                    List<DataItemServerData> dataItemList =
                            serverEntity.getModuleDataItems();
                    if (dataItemList != null && !dataItemList.isEmpty()) {
                        String productData;
                        // Unlike the PRODUCT_CATALOG path, no transaction wraps these saves and
                        // the id, type and position inside the product JSON are kept as they are.
                        for (DataItemServerData dataItemEntity : dataItemList) {
                            productData = dataItemEntity.getData();
                            Type customType = new TypeToken<ProductDataServerData>() {
                            }.getType();
                            ProductDataServerData productDataServerData =
                                    mGson.fromJson(productData, customType);
                            AaProductInteractor.save(aaModule, productDataServerData);
                        }
                    }

                    //Delete temporary data
                    String key = makeTemporaryKey(moduleId);
                    // The temporary file is evicted only after every product is saved; an
                    // exception before this line leaves it in place so it can still be read.
                    mFileDataSource.evictFile(key);
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Long> saveMessage(final MessageData messageData) {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                try {

                    // Saves the message and returns the stored row, or null when the save did not
                    // yield one.
                    AaMessage aaMessage = AaMessageInteractor.save(messageData);

                    if (aaMessage != null) {
                        subscriber.onNext(aaMessage.getId());
                    } else {
                        // -1 marks that no row was returned, since real row ids are emitted
                        // otherwise.
                        subscriber.onNext(-1L);
                    }
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> deleteMessage(final long id) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Deletes by local row id, the value emitted by saveMessage.
                    AaMessageInteractor.delete(id);
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> markMessageAsRead(final long id) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Changes only the read state of the message with this local row id.
                    AaMessageInteractor.markAsRead(id);
                    subscriber.onNext(Boolean.TRUE);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<List<MessageData>> getAllMessage() {
        return Observable.create(new Observable.OnSubscribe<List<MessageData>>() {
            @Override
            public void call(Subscriber<? super List<MessageData>> subscriber) {
                try {
                    // Returns every stored message in the order loadAll gives.
                    List<AaMessage> aaMessages = AaMessageInteractor.loadAll();
                    List<MessageData> messageDatas = new ArrayList<>();
                    if (aaMessages != null && !aaMessages.isEmpty()) {
                        for (AaMessage aaMessage : aaMessages) {
                            MessageData messageData = AaMessageInteractor.transform(aaMessage);
                            messageDatas.add(messageData);
                        }
                    }
                    // Emits an empty list, never null, when no messages are stored.
                    subscriber.onNext(messageDatas);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Integer> getCountUnReadMessage() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    // The count comes from loading all unread rows and taking the list size.
                    List<AaMessage> aaMessages = AaMessageInteractor.getUnReadMessage();
                    int count = 0;
                    if (aaMessages != null && !aaMessages.isEmpty()) {
                        count = aaMessages.size();
                    }
                    // A null or empty result yields zero.
                    subscriber.onNext(count);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<MessageData> getMessage(final long id) {
        return Observable.create(new Observable.OnSubscribe<MessageData>() {
            @Override
            public void call(Subscriber<? super MessageData> subscriber) {
                try {
                    // The loaded message may be null for an unknown id.
                    AaMessage aaMessage = AaMessageInteractor.load(id);
                    // transform is called without a null check, so the result for an unknown id
                    // depends on how transform handles null.
                    MessageData messageData = AaMessageInteractor.transform(aaMessage);
                    subscriber.onNext(messageData);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Decides whether a PRODUCT_CATALOG module is text based from its metadata JSON.
     */
    private boolean isTextBaseCatalogue(String moduleMetaData) {
        // Starts as true, so anything other than a navigationtype of exactly 1 keeps the
        // text-based answer.
        boolean isTextBaseCatalogue = true;
        try {

            JSONObject rootObj = new JSONObject(moduleMetaData);
            // A missing or JSON-null navigationtype leaves the default; for {"navigationtype":1}
            // the result is false, and for {"navigationtype":2} or {} it stays true.
            if (!rootObj.isNull("navigationtype")) {
                // optInt falls back to 0 when the value cannot be read as a number, which also
                // keeps the result true.
                int navigationType = rootObj.optInt("navigationtype", 0);
                if (navigationType == 1) {
                    isTextBaseCatalogue = false;
                }
            }
        } catch (Exception ex) {
            // Any parse failure is logged and swallowed, so a metadata string that is not JSON is
            // treated as text based.
            ex.printStackTrace();
        }
        return isTextBaseCatalogue;
    }

    private String makeTemporaryKey(String id) {
        // Joins prefix and id, so id 42 gives TEMPORARY_42; a null id becomes TEMPORARY_null
        // through String.format.
        return String.format("%s%s", TEMPORARY_PREFIX_KEY, id);
    }
}
