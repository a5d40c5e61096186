/*
 * Runs the V2 product search for a filter and merges the result with the app metadata through the
 * inherited V2 rules. setParameter must store the ProductFilterBiz first. Unlike the refresh use
 * cases, no cache eviction happens before the query.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import javax.inject.Inject;

import rx.Observable;

public class SearchProductListV2UseCase extends BaseProductCatalogueUseCase {

    private ProductFilterBiz productFilterBiz;

    @Inject
    public SearchProductListV2UseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Any other argument type throws ClassCastException here.
        productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable =
                mAppRepository.getAppMetaData();

        Observable<ProductDataListBiz> productsObservable = mAppRepository.getApp()
                .flatMap(jmApp -> mProductRepository.searchProductListV2(jmApp, productFilterBiz));
        // zip yields one merged list for each pair of search result and metadata item.
        return Observable
                .zip(productsObservable, appMetaDataObservable, applyProductV2BizRules);
    }

}
