/*
 * Clears the cache for the filter's category, then reloads that category's products and merges
 * them with the app metadata through the product rules inherited from the base class. setParameter
 * must store a ProductFilterBiz first, because buildUseCaseObservable reads it. The product fetch
 * is started only inside the flatMap on the eviction result, so eviction always happens before
 * loading.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import rx.Observable;

public class RefreshProductListUseCase extends BaseProductCatalogueUseCase {

    private final CachingRepository mCachingRepository;

    private ProductFilterBiz productFilterBiz;

    public RefreshProductListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any argument that is not a ProductFilterBiz throws ClassCastException here. A null
        // argument is stored and fails only later, when the observable is built.
        productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The category id is read at build time, so a missing parameter throws here rather than at
        // subscription.
        final String categoryId = productFilterBiz.getCategoryId();
        Observable<Boolean> observableEvictModule = mCachingRepository.evictCategory(categoryId);
        // The eviction's Boolean is ignored: each emitted value, true or false, starts one fresh
        // load, and if eviction emits nothing no load happens.
        return observableEvictModule.flatMap(success -> {
            Observable<AppMetaDataBiz> appMetaDataObservable =
                    mAppRepository.getAppMetaData();
            Observable<ProductDataListBiz> productsObservable = mAppRepository.getApp()
                    .flatMap(jmApp ->
                            mProductRepository
                                    .getProducts(jmApp, productFilterBiz));
            // zip pairs the n-th product list with the n-th metadata item and stops when either
            // source completes.
            return Observable.zip(productsObservable,
                    appMetaDataObservable, applyProductBizRules);
        });
    }

}
