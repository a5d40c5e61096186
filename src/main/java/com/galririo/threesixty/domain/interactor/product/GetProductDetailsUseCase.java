/*
 * Fetches one product's details and the app metadata and combines them into a single formatted
 * product emitted by an RxJava Observable. Callers must call setParameter with the product id
 * before buildUseCaseObservable, because the id field is read while the chain is built. The first
 * product and the first metadata item are paired. The pair sets the cart flag, the stock flag, the
 * in-stock result and the price details on the product, then hands it to a formatter. The stock
 * checker, price rule and formatter are each chosen by product type, and the price rule and
 * formatter share one currency formatter.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.price.CurrencyFormatter;

import javax.inject.Inject;

import rx.Observable;

public class GetProductDetailsUseCase extends BaseUseCase {

    private final ProductRepository mProductRepository;
    private final AppRepository mAppRepository;

    /**
     * Null until setParameter runs; it is passed unchanged to the repository.
     */
    private String productId;
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public GetProductDetailsUseCase(ProductRepository productRepository,
                                    AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mAppRepository = appRepository;
        // Built once per use case instance and reused by every observable this instance builds, so
        // a later change in the app repository's currency data is not picked up here.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException; null is accepted and stored.
        productId = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<ProductBiz> productDetailsObservable =
                mProductRepository.getProductDetails(productId);

        // zipWith pairs items by position, so the result emits as many products as the shorter
        // source emits; if either source completes empty, nothing is emitted.
        return productDetailsObservable
                .zipWith(appMetaDataObservable,
                        (jmProduct, jmAppMetaData) -> {

                            // Set shopping cart & stock enabled
                            jmProduct.setShoppingCartEnabled(
                                    jmAppMetaData.isEnableProductOrdering());
                            // Defaults to true, so stock info stays shown unless the metadata
                            // carries general settings that turn it off.
                            boolean stockEnabled = true;
                            if (jmAppMetaData.getGeneralSettings() != null) {
                                stockEnabled = jmAppMetaData.getGeneralSettings().isShowStockInfo();
                            }
                            // Stock flag, in-stock result and price are all set before formatting,
                            // so the formatter receives a product that already carries them.
                            jmProduct.setStockEnabled(stockEnabled);

                            // Get out of stock details
                            jmProduct.setInStock(
                                    StockValidationBuilder.build(jmProduct.getType())
                                            .isInStock(jmProduct));

                            // Get price details
                            jmProduct.setPriceBiz(
                                    PriceRuleBuilder.build(jmProduct.getType())
                                            .analyzeDetails(jmProduct, mCurrencyFormatter));

                            // Format product
                            return ProductFormatterBuilder.build(jmProduct.getType())
                                    .format(jmProduct, mCurrencyFormatter, false);
                        });

    }
}
