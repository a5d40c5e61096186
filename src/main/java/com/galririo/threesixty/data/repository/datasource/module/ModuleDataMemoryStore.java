/*
 * Keeps per-module settings and product sort choices in a MemoryApi cache, and answers the rest of
 * the ModuleDataStore contract by throwing UnsupportedOperationException. Module settings are
 * stored under a key built by makeKey, which puts a prefix before the module id. Sorting choices
 * are stored under the bare module id, so both entries for one module sit side by side in the same
 * MemoryApi. Reads wrap the cached object in an Observable and emit null when nothing is found.
 * clearAllModulesSettings empties the cache through evictAll.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.util.List;

import rx.Observable;

public class ModuleDataMemoryStore implements ModuleDataStore {

    /**
     * Backs every read and write in this store. ModuleDataSourceFactory passes its own MemoryApi
     * reference to each memory store it builds, so entries written through one store instance can
     * be read through the next.
     */
    private final MemoryApi mMemoryApi;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    /**
     * makeKey puts this in front of a module id for settings entries, so "42" becomes "Module_42".
     */
    private static final String MODULE_PRE_FIX = "Module_";
    private static final String SORT_OPT_KEY = "GLOBAL_SORT_OPT";
    private static final String SORTING_KEY = "GLOBAL_SORTING";

    public ModuleDataMemoryStore(MemoryApi memoryApi,
                                 ModuleEntityDataMapper moduleEntityDataMapper) {

        mMemoryApi = memoryApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
    }

    /**
     * Each unsupported operation throws as soon as it is called, before any Observable exists. An
     * Rx chain therefore cannot receive this through onError, and callers must use another store
     * for these operations.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appData, ItemFilterData filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
                                                                 ItemFilterData filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appEntityData, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appEntityData,
                                                                    ItemFilterData filterData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String productItemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(String moduleDataJson) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntityData,
                                                     CustomerEnquiryData enquiryEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Looks up the prefixed key and re-emits a hit cast to ModuleSettingData. If the entry holds
     * an object of another type, the cast throws inside flatMap, and RxJava delivers that as
     * onError.
     */
    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        return mMemoryApi.get(makeKey(moduleId))
                .flatMap(foundData -> {
                    Observable<ModuleSettingData> observable;
                    if (foundData != null) {
                        ModuleSettingData settingData = (ModuleSettingData) foundData;
                        observable = Observable.just(settingData);
                    } else {
                        // A miss still emits one item, null, rather than completing empty, so
                        // subscribers must null-check the value.
                        observable = Observable.just(null);
                    }

                    return observable;
                });
    }

    /**
     * The key comes from the setting's own module id, so getModuleSettings("42") finds it only
     * when getModuleId() returned "42". A null argument throws NullPointerException at call time.
     */
    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        return mMemoryApi.put(makeKey(moduleSettingData.getModuleId()), moduleSettingData);
    }


    /**
     * Stored under the bare module id with no prefix. For module "42", sorting lives at "42" while
     * settings live at "Module_42".
     */
    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sort) {
        return mMemoryApi.put(moduleId, sort);
    }

    /**
     * Mirrors getModuleSettings but uses the unprefixed key. A hit is cast to ProductSortOptData,
     * and a miss emits a single null.
     */
    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        return mMemoryApi.get(moduleId)
                .flatMap(foundData -> {
                    Observable<ProductSortOptData> observable;
                    if (foundData != null) {
                        ProductSortOptData sortingData = (ProductSortOptData) foundData;
                        observable = Observable.just(sortingData);
                    } else {
                        observable = Observable.just(null);
                    }

                    return observable;
                });
    }

    /**
     * A single evictAll on the shared MemoryApi, which holds the sorting entries as well as the
     * prefixed settings entries.
     */
    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        return mMemoryApi.evictAll();
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String moduleId, int categoryId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appEntityData,
                                                                       UserData userEntity,
                                                                       DeviceFingerprintData deviceEntity,
                                                                       String keyword) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * String.format renders a null id as "Module_null", so a null id still produces a key here
     * instead of throwing.
     */
    private String makeKey(String moduleId) {
        return String.format("%s%s", MODULE_PRE_FIX, moduleId);
    }
}
