/*
 * Recomputes a product's stock status, price and formatted fields using the application type from
 * the app repository. setParameter() takes a map with the product under key 0 and the resetAll
 * flag under key 1. The application type then selects MAGENTO or GALRIRIO price rules. The stock,
 * price and formatter helpers are chosen by product type.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class ReformatProductUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    /**
     * Mutated in place by the chain, so the caller's ProductBiz object also receives the new stock
     * and price values.
     */
    private ProductBiz mProductBiz;
    private boolean resetAll;

    public ReformatProductUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppRepository appRepository) {

        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        Map<Integer, Object> inputData = ((Map<Integer, Object>) object);

        this.mProductBiz = (ProductBiz) inputData.get(0);
        // A missing or non-Boolean entry under key 1 throws on the cast and unboxing.
        this.resetAll = (boolean) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<PriceRuleBuilder.AppType> appTypeObservable = mAppRepository.getApplicationType()
                .map(appType -> {
                    // application types 1 and 3 use the Magento price rules
                    if (1 == appType
                            || 3 == appType) {
                        return PriceRuleBuilder.AppType.MAGENTO;
                    } else {
                        // Every other type, for example 2, falls back to GALRIRIO rules.
                        return PriceRuleBuilder.AppType.GALRIRIO;
                    }
                });

        return appTypeObservable
                .map(appType -> {
                    // A new currency formatter is created for each emission and shared by the
                    // price and formatting steps.
                    CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

                    // Stock status comes from the type-specific validator and is stored before the
                    // price rules run.
                    mProductBiz.setInStock(StockValidationBuilder.build(mProductBiz.getType()).isInStock(mProductBiz));

                    mProductBiz.setPriceBiz(PriceRuleBuilder
                            .build(mProductBiz.getType(), appType)
                            .analyzeDetails(mProductBiz, currencyFormatter));

                    // The formatter's result replaces mProductBiz and is what gets emitted.
                    // resetAll is passed through unchanged.
                    mProductBiz = ProductFormatterBuilder.build(mProductBiz.getType())
                            .format(mProductBiz, currencyFormatter, resetAll);

                    return mProductBiz;
                });
    }
}
