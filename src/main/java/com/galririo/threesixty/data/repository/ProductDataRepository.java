/*
 * Implements the product repository by mapping business models to entity data, fetching from
 * cloud, local, database-cache or file stores, and mapping results back to business models as
 * RxJava Observables. Each method asks the injected factories for a new store on every call, so
 * the repository itself holds only its constructor-set collaborators. getProducts is the only
 * read-through path: it checks the database cache, queries the server on a miss, saves the reply,
 * then maps it. Recent searches live as a Gson-encoded JSON list in a file under the key
 * "RECENT_SEARCH", which saveRecentSearches replaces as a whole.
 */
package com.galririo.threesixty.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataCloudStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * One instance per injection scope; all fields are final and set once in the constructor, so
 * concurrent callers share only these collaborators.
 */
@Singleton
public class ProductDataRepository implements ProductRepository {

    /**
     * Produces both cloud and local module stores; methods pick createCloudDataStore or
     * createLocalDataStore per call, which decides whether data comes from the server or the
     * device.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;

    private final ProductEntityDataMapper mProductEntityDataMapper;

    private final AppEntityDataMapper mAppEntityDataMapper;

    private final UserEntityDataMapper mUserEntityDataMapper;

    /**
     * Supplies the database-backed cache store, used only by getProducts.
     */
    private final CachingDataSourceFactory mCachingDataSourceFactory;

    /**
     * File storage that keeps the recent-search list under the "RECENT_SEARCH" key.
     */
    private final FileDataSource mFileDataSource;

    /**
     * Converts the recent-search list to and from JSON text for the file store.
     */
    private final Gson mGson;

    /**
     * Constructs a {@link ProductRepository}.
     *
     * @param moduleDataSourceFactory A factory to construct different data source implementations.
     * @param cachingDataSourceFactory A factory to construct different caching data source.
     * @param productEnityDataMapper {@link ProductEntityDataMapper}.
     */
    @Inject
    public ProductDataRepository(ModuleDataSourceFactory moduleDataSourceFactory,
            CachingDataSourceFactory cachingDataSourceFactory,
            ProductEntityDataMapper productEnityDataMapper,
            AppEntityDataMapper appEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            FileDataSource fileDataSource,
            Gson gson) {
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mCachingDataSourceFactory = cachingDataSourceFactory;
        mProductEntityDataMapper = productEnityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    @Override
    public Observable<ProductDataListBiz> search(AppBiz appBiz, ProductFilterBiz filter) {
        final ModuleDataStore cloudModuleDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // The filter is mapped with transform2 here, whereas getProducts and the V2 list methods
        // use transform; changing one mapping does not change the filter this cloud search sends.
        final ItemFilterData filterEntityData = mProductEntityDataMapper.transform2(filter);

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<ResponseGetProductListData> observableCloudCatalogueItems
                            = cloudModuleDataStore.getModuleCatalogueItems(appEntityData,
                filterEntityData);

        return observableCloudCatalogueItems.map(
                productListData -> mProductEntityDataMapper.transform(productListData));
    }

    /**
     * Read-through cache: the cached list is emitted when present, otherwise the server reply is
     * stored in the cache and then mapped, so the next identical app and filter pair is served
     * from the cache.
     */
    @Override
    public Observable<ProductDataListBiz> getProducts(AppBiz appBiz, ProductFilterBiz filter) {
        final ModuleDataStore cloudModuleDataStore = mModuleDataSourceFactory.createCloudDataStore();

        final CachingDataStore cachingDataStore = mCachingDataSourceFactory.createCachingDataDatabaseStore();

        final ItemFilterData filterEntityData = mProductEntityDataMapper.transform(filter);

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<ResponseGetProductListData> observableGetCachingProductList
                = cachingDataStore.getModuleCatalogueItems(appEntityData, filterEntityData);

        return observableGetCachingProductList.flatMap(responseGetProductList -> {

            final Observable<ProductDataListBiz> observable;

            // A cache miss must arrive as an emitted null; if the cache Observable completes
            // without emitting anything, flatMap produces nothing and the server is never queried.
            if (responseGetProductList == null) {
                Log.d(getClass().getName(), "Cached no found --> Query server....");

                final Observable<ResponseGetProductListData> observableCloudCatalogueItems
                        = cloudModuleDataStore.getModuleCatalogueItems(appEntityData, filterEntityData);

                // Mapping is chained onto the save Observable, so products are emitted only after
                // the save emits; the Boolean result is ignored, so a save that emits false still
                // yields the products, while a save error ends the stream with that error.
                observable = observableCloudCatalogueItems.flatMap(getProductsResponse -> {
                    //Save Caching Product Data
                    Observable<Boolean> saveCachingData
                            = cachingDataStore.saveProductData(appEntityData, filterEntityData,
                            getProductsResponse);
                    return saveCachingData.map(success -> mProductEntityDataMapper.transform(getProductsResponse));
                });
            } else {
                // Cache hit: no network call is made and the cached response is mapped directly.
                observable = Observable.just(mProductEntityDataMapper.transform(responseGetProductList));
            }

            return observable;
        });
    }

    @Override
    public Observable<ProductBiz> getProductDetails(String productId) {
        // Details come from the local store, unlike getProductDetailsV2, which always goes to the
        // server.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        final Observable<ProductItemData> observable = moduleDataStore.getModuleCatalogueItem(productId);
        return observable.map(productItemData -> mProductEntityDataMapper.transform(productItemData));
    }

    @Override
    public Observable<ProductDataListBiz> getProductListV2(AppBiz appBiz, ProductFilterBiz filter) {
        final ModuleDataStore cloudModuleDataStore = mModuleDataSourceFactory.createCloudDataStore();

        final ItemFilterData filterEntityData = mProductEntityDataMapper.transform(filter);

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // flatMap into Observable.just behaves like map here: exactly one mapped list per server
        // response.
        return cloudModuleDataStore.getProductListV2(appEntityData, filterEntityData)
                .flatMap(responseGetProductListV2
                        -> Observable.just(mProductEntityDataMapper.transform(responseGetProductListV2)));
    }

    @Override
    public Observable<ProductBiz> getProductDetailsV2(AppBiz appBiz, String productId) {
        // Server only; nothing here reads or writes the cache.
        final ModuleDataStore cloudModuleDataStore = mModuleDataSourceFactory.createCloudDataStore();
        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        Log.d(getClass().getName(), "Query server using APIv2....");
        final Observable<ResponseGetProductDetailsV2> observableProductDetails
                = cloudModuleDataStore.getProductDetailsV2(appEntityData, productId);
        return observableProductDetails.map(productDetails -> mProductEntityDataMapper.transform(productDetails));
    }

    //Using API V2
    @Override
    public Observable<ProductDataListBiz> searchProductListV2(AppBiz appBiz,
                                                              ProductFilterBiz filter) {
        // Unlike search, the filter is mapped with transform, matching getProductListV2.
        final ModuleDataStore cloudModuleDataStore = mModuleDataSourceFactory.createCloudDataStore();

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final ItemFilterData filterEntityData = mProductEntityDataMapper.transform(filter);

        Log.d(getClass().getName(), "Query server using APIv2....");
        final Observable<ResponseGetProductListV2> observableProductList
                = cloudModuleDataStore.searchProductListV2(appEntityData, filterEntityData);
        return observableProductList.map(productList -> mProductEntityDataMapper.transform(productList));
    }

    @Override
    public Observable<List<ProductBiz>> getProductsByModuleId(String moduleId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        final Observable<List<ProductItemData>> observable = moduleDataStore.getProductsByModuleId(moduleId);
        // Mapping is done by the function object ProductDataRepositoryLambda7, which is handed the
        // product mapper.
        return observable.map(new ProductDataRepositoryLambda7(mProductEntityDataMapper));
    }

    @Override
    public Observable<List<ProductBiz>> getTemporaryProducts(String moduleId, int categoryId) {
        final ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        final Observable<List<ProductItemData>> jmProductObservable
                = moduleDataStore.getTemporaryProductData(moduleId, categoryId);

        // The function object receives this repository instance rather than only the mapper.
        return jmProductObservable.flatMap(new ProductDataRepositoryLambda8(this));
    }

    // Maps the temporary product items to business models; emits null when there are none.
    final Observable<List<ProductBiz>> mapTemporaryProducts(List<ProductItemData> productItemEntities) {
        final Observable<List<ProductBiz>> bizObservable;
        // A null list and an empty list are treated alike: each emits a single null, so
        // subscribers must check for null rather than for an empty list.
        if (productItemEntities != null && !productItemEntities.isEmpty()) {
            List<ProductBiz> products = mProductEntityDataMapper.transform(productItemEntities);
            bizObservable = Observable.just(products);
        } else {
            bizObservable = Observable.just(null);
        }
        return bizObservable;
    }

    @Override
    public Observable<List<String>> getSearchSuggestion(AppBiz appBiz,
                                                        SearchSuggestionBiz searchSuggestionBiz) {
        final ModuleDataCloudStore moduleDataCloudStore = mModuleDataSourceFactory.createCloudDataStore();

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // A new DeviceFingerprintData is built with its no-argument constructor for every request.
        final DeviceFingerprintData deviceFingerPrint = new DeviceFingerprintData();

        // The user from the suggestion model goes to the mapper without the null check the
        // overload below applies.
        final UserData userEntity = mUserEntityDataMapper.transform(searchSuggestionBiz.getUserBiz());

        final String keyword = searchSuggestionBiz.getKey();

        Log.d(getClass().getName(), "Query search suggestion...");
        final Observable<ResponseGetSearchSuggestion> suggestionObservable
                = moduleDataCloudStore.getSearchSuggestion(appEntityData, userEntity,
                                                                deviceFingerPrint, keyword);

        // The response is turned into the keyword list by ProductDataRepositoryLambda9.
        return suggestionObservable.map(new ProductDataRepositoryLambda9());
    }

    @Override
    public Observable<List<String>> getSearchSuggestion(AppBiz appBiz,
                                                        UserBiz userBiz,
                                                        String keyword) {
        final ModuleDataCloudStore moduleDataCloudStore = mModuleDataSourceFactory.createCloudDataStore();

        final AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final DeviceFingerprintData deviceFingerPrint = new DeviceFingerprintData();

        // With no user, null is passed on to the cloud store in place of user data.
        UserData userEntity = null;
        //userBiz can be null. That's why we need this check.
        if(userBiz != null) {
            userEntity = mUserEntityDataMapper.transform(userBiz);
        }

        final Observable<ResponseGetSearchSuggestion> suggestionObservable
                = moduleDataCloudStore.getSearchSuggestion(appEntityData, userEntity,
                deviceFingerPrint, keyword);

        // The keyword list is emitted as returned by the response, including null if the response
        // holds none.
        return suggestionObservable.map(responseGetSearchSuggestion
                -> responseGetSearchSuggestion.getKeywords());
    }

    @Override
    public Observable<List<String>> getRecentSearches() {
        // Reads the stored JSON text and parses it back into the list written by
        // saveRecentSearches.
        return mFileDataSource.get("RECENT_SEARCH")
                .flatMap(json -> {
                    // The anonymous TypeToken subclass keeps the full List<String> type that
                    // erasure would drop, so Gson builds a list of strings.
                    Type customType = new TypeToken<List<String>>() {}.getType();
                    List<String> recentSearches = mGson.fromJson(json, customType);
                    return Observable.just(recentSearches);
                });
    }

    @Override
    public Observable<Boolean> saveRecentSearches(List<String> recent) {
        // The existence check and eviction run when this method is called, not when the returned
        // Observable is subscribed, so the old list is removed even if nobody subscribes.
        if(mFileDataSource.isFileExist("RECENT_SEARCH")){
            mFileDataSource.evictFile("RECENT_SEARCH");
        }
        Type customType = new TypeToken<List<String>>() {}.getType();
        // Serialized with the same List<String> type that getRecentSearches uses to read it back,
        // giving a JSON array of strings.
        String recentSearches = mGson.toJson(recent, customType);
        // The key must match the one read in getRecentSearches; renaming it in one place only
        // leaves the other reading or writing a different file.
        return mFileDataSource.put("RECENT_SEARCH", recentSearches);
    }
}
