/*
 * Caches product list responses as JSON strings in FileDataSource, keyed by a string built from
 * the app key and the item filter. The save methods serialize the response with Gson and store it.
 * The get methods rebuild the key, read the string and parse it, emitting null when nothing usable
 * is found. Eviction removes either the keys starting with a category id or everything under the
 * storage name.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.util.Log;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class CachingDataDatabaseStore implements CachingDataStore {

    /**
     * Every entry lives under this single name, so evictAll clears all cached product lists stored
     * through the same FileDataSource.
     */
    private static final String PREFERENCE_NAME = "product_caching";

    /**
     * Maximum age, in milliseconds, that getModuleCatalogueItems accepts; with a value of 0 the
     * check passes only when the stored stamp is later than the current clock.
     */
    private static final long CACHING_TIME = 0L;

    private final FileDataSource mFileDataSource;

    public CachingDataDatabaseStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> saveProductData(AppEntityData appEntityData,
                                               ItemFilterData itemFilterData,
                                               ResponseGetProductListData getProductResponse) {
        // A null key means key building threw. Together with a null response, this case returns an
        // Observable emitting false without touching storage.
        final String key = makeKeyForSaving(appEntityData, itemFilterData);
        if (key == null || getProductResponse == null) {
            return Observable.just(false);
        }

        // The stamp is set on the caller's object before serialization, so it is written into the
        // stored JSON and is also visible to the caller afterwards.
        getProductResponse.setLastUpdated(System.currentTimeMillis());
        final Gson gson = new Gson();
        final String value = gson.toJson(getProductResponse);
        Log.e(this.getClass().getName(), "save caching data => " + key + "/" + value);
        return mFileDataSource.put(PREFERENCE_NAME, key, value);
    }

    @Override
    public Observable<Boolean> saveProductDataV2(AppEntityData appEntityData, ItemFilterData itemFilterData, ResponseGetProductListV2 getProductResponseV2) {
        // Unlike saveProductData, this method sets no lastUpdated stamp, and the V2 read path
        // checks no age either.
        final String key = makeKeyForSaving(appEntityData, itemFilterData);
        if (key == null || getProductResponseV2 == null) {
            return Observable.just(false);
        }

        final Gson gson = new Gson();
        final String value = gson.toJson(getProductResponseV2);
        Log.e(this.getClass().getName(), "save caching data => " + key + "/" + value);
        return mFileDataSource.put(PREFERENCE_NAME, key, value);
    }

    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntityData,
                                                                          ItemFilterData itemFilterData) {
        // The lookup key is built the same way as the save key, including the query.
        final String key = makeKeyForSearchingCache(appEntityData, itemFilterData);
        // Each string that FileDataSource emits is mapped to exactly one item: the parsed response
        // if it is fresh enough, otherwise null.
        Observable<String> observableData = mFileDataSource.get(PREFERENCE_NAME, key);
        return observableData.flatMap(new Func1<String, Observable<ResponseGetProductListData>>() {

            @Override
            public Observable<ResponseGetProductListData> call(String s) {

                if (s != null && !s.isEmpty()) {
                    final Gson gson = new Gson();
                    final ResponseGetProductListData responseGetProductListData
                            = gson.fromJson(s, ResponseGetProductListData.class);

                    final long lastUpdated = responseGetProductListData.getLastUpdated();
                    final long now = System.currentTimeMillis();

                    // Example: an entry saved with lastUpdated 1000 and read at now 1500 has an
                    // age of 500, which is not below 0, so null is emitted and the caller sees a
                    // miss.
                    if ((now - lastUpdated) < CACHING_TIME) {
                        return Observable.just(responseGetProductListData);
                    }
                }

                // In RxJava 1, Observable.just(null) emits a single null item, so subscribers must
                // treat null as a miss rather than expect onError or an empty stream.
                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData, ItemFilterData itemFilterData) {
        final String key = makeKeyForSearchingCache(appEntityData, itemFilterData);
        Observable<String> observableData = mFileDataSource.get(PREFERENCE_NAME, key);
        return observableData.flatMap(new Func1<String, Observable<ResponseGetProductListV2>>() {

            @Override
            public Observable<ResponseGetProductListV2> call(String s) {
                if (s != null && !s.isEmpty()) {
                    final Gson gson = new Gson();
                    final ResponseGetProductListV2 responseGetProductListV2 =
                            gson.fromJson(s, ResponseGetProductListV2.class);
                    // There is no age check here: any non-empty stored V2 string is returned,
                    // however old it is.
                    return Observable.just(responseGetProductListV2);
                }

                return Observable.just(null);
            }
        });
    }

    @Override
    public Observable<Boolean> evictCategory(String categoryId) {
        // Removes the entries whose key begins with the given text. Keys built in this class start
        // with the category id, then an underscore, then the JSON, with the whole key lower-cased.
        return mFileDataSource.evictAllStartingWith(PREFERENCE_NAME, categoryId);
    }

    @Override
    public Observable<Boolean> evictAll() {
        return mFileDataSource.evictAll(PREFERENCE_NAME);
    }

    /**
     * Builds categoryId + "_" + a JSON object holding the app key, sort direction, sort by,
     * category id, page number, page size, the query and any filters, then trims and lower-cases
     * the result. Example: category Shoes with appKey K1 gives a key beginning shoes_{ in which
     * JSON names such as appKey also become appkey.
     */
    private String makeKeyForSearchingCache(AppEntityData appEntityData,
                                            ItemFilterData itemFilterData) {
        try {
            JSONObject getProducts = new JSONObject();
            getProducts.put("appKey", appEntityData.getAppKey());
            getProducts.put("sortDirection", itemFilterData.getSortDirection());
            getProducts.put("sortBy", itemFilterData.getSortBy());
            getProducts.put("categoryId", itemFilterData.getCategoryId());
            getProducts.put("pageNumber", itemFilterData.getPageNumber());
            getProducts.put("pageSize", itemFilterData.getPageSize());
            // Mapping a null query to an empty string puts a null query and an empty query on the
            // same key.
            getProducts.put("query", itemFilterData.getQuery() == null
                    ? ""
                    : itemFilterData.getQuery());

            final JSONArray filtersJson = new JSONArray();
            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (filters != null && !filters.isEmpty()) {
                for (String key : filters.keySet()) {
                    final String value = filters.get(key);
                    JSONObject filterJson = new JSONObject();
                    filterJson.put("name", key);
                    filterJson.put("value", value);
                    filtersJson.put(filterJson);
                }

                // The filters field is added only when at least one filter exists, so a null map
                // and an empty map produce the same key.
                getProducts.put("filters", filtersJson);
            }

            final String key = String.format("%s_%s",
                    itemFilterData.getCategoryId(), getProducts.toString());
            return key.trim().toLowerCase();
        } catch (Exception e) {
            // Any failure, such as a null argument or a JSON error, is printed and turns into a
            // null key.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as makeKeyForSearchingCache.
     */
    private String makeKeyForSaving(AppEntityData appEntityData,
                                    ItemFilterData itemFilterData) {
        // The string built here must match makeKeyForSearchingCache character for character for
        // the same inputs; changing only one of the two methods means saved entries are never read
        // back.
        try {
            JSONObject getProducts = new JSONObject();
            getProducts.put("appKey", appEntityData.getAppKey());
            getProducts.put("sortDirection", itemFilterData.getSortDirection());
            getProducts.put("sortBy", itemFilterData.getSortBy());
            getProducts.put("categoryId", itemFilterData.getCategoryId());
            getProducts.put("pageNumber", itemFilterData.getPageNumber());
            getProducts.put("pageSize", itemFilterData.getPageSize());
            getProducts.put("query", itemFilterData.getQuery() == null
                    ? ""
                    : itemFilterData.getQuery());

            final JSONArray filtersJson = new JSONArray();
            final HashMap<String, String> filters = itemFilterData.getFilters();

            if (filters != null && !filters.isEmpty()) {
                for (String key : filters.keySet()) {
                    final String value = filters.get(key);
                    JSONObject filterJson = new JSONObject();
                    filterJson.put("name", key);
                    filterJson.put("value", value);
                    filtersJson.put(filterJson);
                }

                getProducts.put("filters", filtersJson);
            }

            final String key = String.format("%s_%s",
                    itemFilterData.getCategoryId(), getProducts.toString());
            return key.trim().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
