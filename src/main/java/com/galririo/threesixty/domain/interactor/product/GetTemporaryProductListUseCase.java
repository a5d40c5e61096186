/*
 * Builds a list of temporary products for a module and category, then pairs it with app metadata
 * through the base class's applyProductBizRules2. setParameter() must run first, because the
 * repository call takes the module and category when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetTemporaryProductListUseCase extends BaseProductCatalogueUseCase {

    private String mModuleId;
    private int mCategoryId;

    public GetTemporaryProductListUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , ProductRepository productRepository
            , AppRepository appRepository) {

        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {

        Map<String, Object> data = (Map<String, Object>) object;

        mModuleId = (String) data.get("module");
        // The category must be present as an Integer. A missing entry throws NullPointerException
        // on unboxing into the int field.
        mCategoryId = (Integer) data.get("category");
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<List<ProductBiz>> temporaryProductsObservable = mProductRepository
                .getTemporaryProducts(this.mModuleId, this.mCategoryId);

        // zip pairs the n-th product list with the n-th metadata emission and ends with the
        // shorter source.
        return Observable.zip(temporaryProductsObservable
                , appMetaDataObservable
                , applyProductBizRules2);
    }
}
