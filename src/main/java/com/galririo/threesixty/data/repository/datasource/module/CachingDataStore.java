/*
 * Contract for caching product list responses per app and item filter, in a legacy shape and a V2
 * shape, with Observables for saving, reading back, and evicting by category or entirely.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import rx.Observable;

public interface CachingDataStore {

    Observable<Boolean> saveProductData(AppEntityData appEntityData,
                                        ItemFilterData itemFilterData,
                                        ResponseGetProductListData getProductResponse);

    Observable<Boolean> saveProductDataV2(AppEntityData appEntityData,
                                          ItemFilterData itemFilterData,
                                          ResponseGetProductListV2 getProductResponseV2);

    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntityData,
                                                                   ItemFilterData itemFilterData);

    Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
                                                          ItemFilterData itemFilterData);

    /**
     * In CachingDataDatabaseStore, this removes every stored entry whose key starts with the given
     * id, covering all pages, sorts and filters saved under it.
     */
    Observable<Boolean> evictCategory(String categoryId);

    Observable<Boolean> evictAll();

}
