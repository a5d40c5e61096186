/*
 * Loads one product's details and decorates them with app-wide settings. The current app drives
 * the product request, and app metadata supplies the cart and stock flags. Price rules and a
 * formatter, both chosen by product type, are then applied. setParameter() must supply the product
 * id before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetSimpleConfigurableProductUseCase extends BaseProductCatalogueUseCase {

    private String productId;
    /**
     * Filled as a side effect each time getApp() emits, so it stays null until the chain is
     * subscribed.
     */
    private AppBiz appBiz;

    @Inject
    public GetSimpleConfigurableProductUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ProductRepository productRepository,
                                               AppRepository appRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map whose productId entry is a String. A missing key leaves productId null,
        // and a non-String value throws ClassCastException.
        this.productId = (String) ((Map) object).get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppMetaDataBiz> appMetaData = mAppRepository.getAppMetaData();
        // The product details are requested with the app that getApp() emits.
        final String requestedProductId = productId;
        Observable<ProductBiz> productBiz = mAppRepository.getApp().flatMap(jmApp -> {
            appBiz = jmApp;
            return mProductRepository.getProductDetailsV2(jmApp, requestedProductId);
        });

        return productBiz.zipWith(appMetaData, (jmProduct, jmAppMetaData) -> {
            jmProduct.setShoppingCartEnabled(jmAppMetaData.isEnableProductOrdering());
            // Stock info stays enabled when the metadata has no general settings.
            boolean stockEnabled = true;
            if (jmAppMetaData.getGeneralSettings() != null) {
                stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
            }
            jmProduct.setStockEnabled(stockEnabled);
            // Pricing runs before formatting so that the formatter receives the product with its
            // computed price. Both steps use the base class's mCurrencyFormatter.
            jmProduct.setPriceBiz(PriceRuleBuilder
                    .build(jmProduct.getType())
                    .analyzeDetails(jmProduct, mCurrencyFormatter));
            // The formatter's return value replaces the product. False is always passed as the
            // flag that ReformatProductUseCase lets callers set through resetAll.
            jmProduct = ProductFormatterBuilder.build(jmProduct.getType()).format(jmProduct, mCurrencyFormatter, false);

            return jmProduct;
        });
    }

}
