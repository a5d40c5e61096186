/*
 * Contract for module and product data sources, with every result delivered as an rx Observable.
 * It covers catalogue and product queries, module lookup and persistence, customer enquiries,
 * search suggestions, and per-module settings and sort choices. Implementations are created
 * through ModuleDataSourceFactory. The memory store in this package supports only the settings,
 * sorting and clear-settings methods, and throws for the rest.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.util.List;

import rx.Observable;

public interface ModuleDataStore {

    /**
     * The first list query and the V2 list and search queries all take the app entity together
     * with an item filter.
     */
    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appData,
                                                                   ItemFilterData filterData);

    Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
                                                          ItemFilterData filterData);

    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appEntityData,
                                                                String productId);

    Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appEntityData,
                                                             ItemFilterData filterData);

    Observable<ProductItemData> getModuleCatalogueItem(String productItemId);

    Observable<List<ModuleData>> getAppModuleByType(String moduleType);

    Observable<ModuleData> getModuleById(String moduleId);

    /**
     * Three overloads persist module data, either from a raw JSON string or from one of the two
     * register-app response types.
     */
    Observable<Boolean> saveModuleData(String moduleDataJson);

    Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity);

    Observable<Boolean> saveModuleData(ResponseRegisterApp responseEntity);

    Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds);

    Observable<Boolean> clearAllModuleData();

    Observable<Boolean> submitCustomerEnquiry(AppEntityData appData,
                                              CustomerEnquiryData enquiryData);

    Observable<ModuleData> getUserAuthModule();

    Observable<List<ProductItemData>> getProductsByModuleId(String moduleId);

    /**
     * In the memory store, a missing entry emits a single null rather than an empty stream, so
     * callers must handle a null value.
     */
    Observable<ModuleSettingData> getModuleSettings(String moduleId);

    Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData);

    /**
     * Sort choices are keyed by module id alone. In the memory store that key differs from the
     * settings key for the same module, so the two entries never replace each other.
     */
    Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sort);

    Observable<ProductSortOptData> getSortingSettings(String moduleId);

    /**
     * In the memory store this is one evictAll call on the cache that also holds the sorting
     * entries.
     */
    Observable<Boolean> clearAllModulesSettings();

    Observable<List<ProductItemData>> getTemporaryProductData(String moduleId, int categoryId);

    /**
     * Unlike most methods here, this one also takes user and device data along with the search
     * keyword.
     */
    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appEntityData,
                                                                UserData userEntity,
                                                                DeviceFingerprintData deviceEntity,
                                                                String keyword);
}
