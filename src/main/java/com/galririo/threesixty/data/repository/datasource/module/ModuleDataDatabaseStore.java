/*
 * Serves module and product data from the local database through DatabaseApi, and saves module
 * lists taken from app-registration responses. Stored module records come back as
 * ModuleDataServerData and each one is converted to ModuleData by the injected mapper before it is
 * emitted. Every save overload pulls the module list out of its response, starts two database
 * writes over that same list, and zips them into one Boolean. Operations that need a remote call
 * or settings storage throw UnsupportedOperationException as soon as they are called.
 * getTemporaryProductData chains a save and a read, so the read is subscribed only after the save
 * has emitted.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.DatabaseApi;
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
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ModuleDataDatabaseStore implements ModuleDataStore {

    /**
     * Used only by the JSON-string overload of saveModuleData, which parses the registration
     * payload with it.
     */
    private final Gson mGson;
    private final Context mContext;
    private final DatabaseApi mDatabaseApi;
    /**
     * Every read that returns ModuleData sends each stored record through this mapper, one record
     * at a time.
     */
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    public ModuleDataDatabaseStore(Context context, DatabaseApi mDatabaseApi,
            ModuleEntityDataMapper mModuleEntityDataMapper) {
        this.mContext = context;
        this.mGson = new Gson();
        this.mDatabaseApi = mDatabaseApi;
        this.mModuleEntityDataMapper = mModuleEntityDataMapper;
    }

    /**
     * The exception is thrown when the method is invoked, before any Observable exists, so it
     * cannot be caught through onError on a subscription.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData app, ItemFilterData filterEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntity, ItemFilterData itemFilterEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appEntity, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData dataEntity, ItemFilterData filterEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Passed straight through because the database already yields ProductItemData, so no mapping
     * is needed.
     */
    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        return mDatabaseApi.getCatalogueItemById(itemId);
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(final String type) {
        Observable<List<ModuleDataServerData>> moduleObservable =
                mDatabaseApi.getModuleDataByType(type);

        // flatMap wraps each converted list in Observable.just, so each list from the database
        // produces exactly one output list in the same order. For example, three stored records
        // produce three ModuleData, and an empty list produces an empty list.
        return moduleObservable.flatMap(new Func1<List<ModuleDataServerData>, Observable<List<ModuleData>>>() {
            @Override
            public Observable<List<ModuleData>> call(List<ModuleDataServerData> moduleDataServerEntityList) {
                List<ModuleData> moduleEntityList = new ArrayList<>();

                for (ModuleDataServerData moduleDataServerEntity : moduleDataServerEntityList) {
                    ModuleData mainMenuModule = mModuleEntityDataMapper.transform(moduleDataServerEntity);
                    moduleEntityList.add(mainMenuModule);
                }

                return Observable.just(moduleEntityList);
            }
        });
    }

    @Override
    public Observable<ModuleData> getModuleById(String modId) {
        Observable<ModuleDataServerData> moduleObservable =
                mDatabaseApi.getModuleDataById(modId);

        // Unlike getModuleListByIds, this checks for null. When the database emits null for an
        // unknown id, null is passed downstream and the mapper is never called.
        return moduleObservable.map(new Func1<ModuleDataServerData, ModuleData>() {
            @Override
            public ModuleData call(ModuleDataServerData moduleDataServerEntity) {
                ModuleData moduleEntity = null;

                if (moduleDataServerEntity != null) {
                    moduleEntity = mModuleEntityDataMapper.transform(moduleDataServerEntity);
                }

                return moduleEntity;
            }
        });
    }

    /**
     * Parses the raw registration JSON, then follows the same save path as the
     * RegisterAppResponseData overload. If getAppData() returns null, the getModules() call throws
     * NullPointerException here, before anything is written.
     */
    @Override
    public Observable<Boolean> saveModuleData(String appJsonString) {
        // The anonymous TypeToken subclass gives Gson the runtime Type to build from the JSON.
        Type customType = new TypeToken<RegisterAppResponseData>() {
        }.getType();

        RegisterAppResponseData responseEntity = mGson.fromJson(appJsonString, customType);
        List<ModuleDataServerData> moduleDataServerEntityList =
                responseEntity.getAppData().getModules();
        // Both write Observables are only built here. The writes run when the zipped result is
        // subscribed, because zipWith subscribes to both sources then.
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);

        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);

        // zip emits only after both writes have emitted, and an error from either write fails the
        // whole result. The module-save flag is dropped, so true from the module save with false
        // from the product save emits false.
        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult,
                            Boolean saveProductResult) {
                        return saveProductResult;
                    }
                });
    }

    /**
     * Same zip-of-two-writes flow as the string overload, but it starts from an already parsed
     * response, so Gson is not involved.
     */
    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity) {
        List<ModuleDataServerData> moduleDataServerEntityList =
                responseEntity.getAppData().getModules();
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);

        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);

        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult, Boolean saveProductResult) {
                        return saveProductResult;
                    }
                });
    }

    /**
     * Same flow again for the network response type. Only the product-save result reaches the
     * caller.
     */
    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseRegisterApp) {
        List<ModuleDataServerData> moduleDataServerEntityList =
                responseRegisterApp.getAppData().getModules();
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);

        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);

        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean saveModuleResult, Boolean saveProductResult) {
                        return saveProductResult;
                    }
                });
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> modIds) {
        // Uses map rather than flatMap because the conversion is synchronous. Elements are not
        // null-checked, so every element in the list goes to the mapper in order.
        return mDatabaseApi.getModulesByIds(modIds)
                .map(new Func1<List<ModuleDataServerData>, List<ModuleData>>() {
                    @Override
                    public List<ModuleData> call(
                            List<ModuleDataServerData> moduleDataServerEntityList) {
                        List<ModuleData> moduleEntityList = new ArrayList<>();

                        for (ModuleDataServerData moduleDataServerEntity : moduleDataServerEntityList) {
                            ModuleData moduleEntity =
                                    mModuleEntityDataMapper.transform(moduleDataServerEntity);
                            moduleEntityList.add(moduleEntity);
                        }

                        return moduleEntityList;
                    }
                });
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        // Delegates the wipe entirely to DatabaseApi. Only the Boolean it reports comes back.
        return mDatabaseApi.clearAllModuleData();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntity,
            CustomerEnquiryData customerEnquiryEntity) {
        // Enquiries need the server, so this store throws instead of returning an Observable.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        Observable<ModuleDataServerData> moduleObservable =
                mDatabaseApi.getUserAuthModuleData();

        // Forwards null in the same way as getModuleById when no auth module is stored.
        return moduleObservable.map(new Func1<ModuleDataServerData, ModuleData>() {
            @Override
            public ModuleData call(ModuleDataServerData moduleDataServerEntity) {
                ModuleData moduleEntity = null;

                if (moduleDataServerEntity != null) {
                    moduleEntity = mModuleEntityDataMapper.transform(moduleDataServerEntity);
                }

                return moduleEntity;
            }
        });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String modId) {
        // Returns the products linked to the module as DatabaseApi emits them, with no mapping.
        return mDatabaseApi.getProductsByModuleId(modId);
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String modId) {
        // This method and the other sorting and settings methods below throw at call time. Callers
        // must reach module settings through another ModuleDataStore.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData settingEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
            ProductSortOptData sortOptData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(final String moduleId,
            final int categoryId) {
        // Looks up a temporary module record by id. Its presence decides whether products must be
        // stored before they are read.
        Observable<ModuleDataServerData> moduleDataServerEntityObservable =
                mDatabaseApi.getTemporaryProductModuleDataById(moduleId);

        return moduleDataServerEntityObservable.flatMap(
                new Func1<ModuleDataServerData, Observable<List<ProductItemData>>>() {

                    @Override
                    public Observable<List<ProductItemData>> call(
                            ModuleDataServerData moduleDataServerEntity) {
                        Observable<List<ProductItemData>> productDataEntityObservable;

                        // With no temporary record, the products already persisted for this module
                        // and category are read directly, and nothing is saved.
                        if (moduleDataServerEntity == null) {
                            productDataEntityObservable = mDatabaseApi.getProductsByModuleAndCategory(
                                    moduleId, categoryId);
                        } else {
                            // Store the temporary products first, then read them back
                            Observable<Boolean> savedProductObservable =
                                    mDatabaseApi.saveTemporaryProducts(moduleDataServerEntity);

                            // Chaining the read inside flatMap means it is subscribed only after
                            // saveTemporaryProducts emits. This way the read runs after the newly
                            // saved rows are in place.
                            productDataEntityObservable = savedProductObservable.flatMap(
                                    new Func1<Boolean, Observable<List<ProductItemData>>>() {
                                        @Override
                                        public Observable<List<ProductItemData>> call(
                                                Boolean result) {
                                            if (result) {
                                                return mDatabaseApi.getProductsByModuleAndCategory(
                                                        moduleId,
                                                        categoryId);
                                            }
                                            // When the save reports false, the caller receives a
                                            // single null list instead of an error, so subscribers
                                            // must handle a null emission.
                                            return Observable.just(null);
                                        }
                                    });
                        }

                        return productDataEntityObservable;
                    }
                });
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(
            AppEntityData appEntityData, UserData userEntity,
            DeviceFingerprintData deviceFingerprintEntity, String query) {
        // Search suggestions depend on the server, so this store throws at call time.
        throw new UnsupportedOperationException("Operation is not available");
    }
}
