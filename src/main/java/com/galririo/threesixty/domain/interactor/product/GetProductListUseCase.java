/*
 * Loads a filtered product list for the current app and merges it with the app metadata.
 * setParameter stores the filter, and buildUseCaseObservable asks for the app, then for that app's
 * products using the filter. Each products item is zipped with a metadata item through the
 * inherited applyProductBizRules function.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetProductListUseCase extends BaseProductCatalogueUseCase {

    /**
     * Null until setParameter runs; it is read when the app emits, not when it is stored.
     */
    private ProductFilterBiz productFilterBiz;

    @Inject
    public GetProductListUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 ProductRepository productRepository,
                                 AppRepository appRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {
        // A non-ProductFilterBiz argument throws ClassCastException.
        productFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<ProductDataListBiz> productsObservable =
                mAppRepository.getApp()
                        .flatMap((AppBiz jmApp) ->
                                mProductRepository.getProducts(jmApp, productFilterBiz));

        // Observable.zip pairs the n-th product list with the n-th metadata item and stops at the
        // shorter source.
        return Observable.zip(productsObservable, appMetaDataObservable, applyProductBizRules);
    }
}
