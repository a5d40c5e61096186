/*
 * Evicts the filter's category from the cache, then loads the V2 product list for the filter and
 * merges it with the app metadata through the inherited V2 rules. setParameter must provide the
 * ProductFilterBiz before the observable is built, and the fetch runs only after eviction emits.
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

public class RefreshProductListV2UseCase extends BaseProductCatalogueUseCase {

    private final CachingRepository mCachingRepository;

    private ProductFilterBiz productFilterBiz;

    public RefreshProductListV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A wrong argument type fails here with ClassCastException. A null argument is stored and
        // only throws once getCategoryId is called.
        productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The category id is taken when the observable is built, not when it is subscribed.
        final String categoryId = productFilterBiz.getCategoryId();
        Observable<Boolean> observableEvictModule = mCachingRepository.evictCategory(categoryId);
        // The eviction result is not checked, so a false result still triggers a reload. Each
        // emitted value triggers one reload.
        return observableEvictModule.flatMap(success -> {
            Observable<AppMetaDataBiz> appMetaDataObservable =
                    mAppRepository.getAppMetaData();
            Observable<ProductDataListBiz> productsObservable = mAppRepository.getApp()
                    .flatMap(jmApp ->
                            mProductRepository
                                    .getProductListV2(jmApp, productFilterBiz));
            // One V2 list and one metadata item produce a single merged result; if either source
            // is empty, nothing is emitted.
            return Observable.zip(productsObservable,
                    appMetaDataObservable, applyProductV2BizRules);
        });
    }

}
