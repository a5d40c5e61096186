/*
 * Loads one product's details for the current app and combines them with the app metadata into a
 * single formatted product. setParameter takes a map and reads the product id under the
 * "productId" key. buildUseCaseObservable first gets the app, then requests that app's product
 * details. It pairs the first product with the first metadata item, sets the cart flag, the stock
 * flag and the price details, and then formats the product. The repositories and the currency
 * formatter are fields inherited from BaseProductCatalogueUseCase.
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

public class GetProductDetailsV2UseCase extends BaseProductCatalogueUseCase {

    private String productId;
    /**
     * Overwritten each time getApp() emits while a built observable is running, so it holds the
     * most recently emitted app.
     */
    private AppBiz appBiz;

    @Inject
    public GetProductDetailsV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Unchecked cast: a missing key leaves productId null, and a non-String value under the
        // key throws ClassCastException.
        Map<String, Object> params = (Map<String, Object>) object;
        productId = (String) params.get("productId");
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        // The product details are requested with the app that getApp() emits.
        final String requestedProductId = productId;
        // For each app emitted, the product request is made with that app, so no request starts
        // until getApp() emits.
        Observable<ProductBiz> productDetailsObservableWithRetry = mAppRepository.getApp().flatMap(jmApp -> {
            appBiz = jmApp;
            return mProductRepository.getProductDetailsV2(jmApp, requestedProductId);
        });

        // Pairs by position; if either side completes without emitting, the zipped result emits
        // nothing.
        return productDetailsObservableWithRetry
                .zipWith(appMetaDataObservable,
                        (jmProduct, jmAppMetaData) -> {

                            // Set shopping cart & stock enabled
                            jmProduct.setShoppingCartEnabled(
                                    jmAppMetaData.isEnableProductOrdering());
                            // Defaults to true unless general settings are present and turn stock
                            // info off.
                            boolean stockEnabled = true;
                            if (jmAppMetaData.getGeneralSettings() != null) {
                                stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                            }
                            jmProduct.setStockEnabled(stockEnabled);

                            // Get price details
                            jmProduct.setPriceBiz(
                                    PriceRuleBuilder.build(jmProduct.getType())
                                            .analyzeDetails(jmProduct, mCurrencyFormatter));

                            // Format product
                            return ProductFormatterBuilder.build(jmProduct.getType())
                                    .format(jmProduct, mCurrencyFormatter, true);
                        });

    }
}
